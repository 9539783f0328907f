package app.ui.listener;

import g.Unit;
import g.o.a.Function2;
import g.o.b.Intrinsics;
import g.o.b.Lambda;

public final class AlipayInfoSaveLambda extends Lambda implements Function2<String, String, Unit> {
    public final PersonalInformationDialogHost host;

    public AlipayInfoSaveLambda(PersonalInformationDialogHost personalInformationDialogHost) {
        super(2);
        this.host = personalInformationDialogHost;
    }

    @Override
    public Unit invoke(String str, String str2) {
        saveAlipayAccount(str, str2);
        return Unit.a;
    }

    /**
     * Both fields go into the activity's shared userInfo map before the whole map is sent through
     * the view model.
     */
    public final void saveAlipayAccount(String name, String account) {
        // Neither name nor account may be null.
        Intrinsics.f(name, "name");
        Intrinsics.f(account, "account");
        this.host.activity.userInfo.put("alipay_name", name);
        this.host.activity.userInfo.put("alipay_account", account);
        this.host.activity.getVm().upUserInfo(this.host.activity.userInfo, true);
    }
}
