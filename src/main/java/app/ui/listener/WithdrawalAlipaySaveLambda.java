package app.ui.listener;

import com.example.taskplatform.view.activity.WithdrawalAlipayHost;
import com.example.taskplatform.viewmodel.WithdrawalViewModel;

import g.Unit;
import g.o.a.Function2;
import g.o.b.Intrinsics;
import g.o.b.Lambda;

/**
 * Saves the payout account from the withdrawal screen through its view model.
 */
public final class WithdrawalAlipaySaveLambda extends Lambda implements Function2<String, String, Unit> {
    public final WithdrawalAlipayHost host;

    public WithdrawalAlipaySaveLambda(WithdrawalAlipayHost withdrawalAlipayHost) {
        super(2);
        this.host = withdrawalAlipayHost;
    }

    @Override
    public Unit invoke(String str, String str2) {
        saveAlipayAccount(str, str2);
        return Unit.a;
    }

    /**
     * Puts name and account into the activity's userInfo map, then sends the whole map through the
     * withdrawal view model.
     */
    public final void saveAlipayAccount(String name, String account) {
        // Neither name nor account may be null.
        Intrinsics.f(name, "name");
        Intrinsics.f(account, "account");
        this.host.activity.userInfo.put("alipay_name", name);
        this.host.activity.userInfo.put("alipay_account", account);
        WithdrawalViewModel vm = this.host.activity.getVm();
        vm.upUserInfo(this.host.activity.userInfo, true);
    }
}
