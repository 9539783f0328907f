/*
 * Two-argument Kotlin function for the withdrawal screen that saves an Alipay name and account. It
 * writes them into the owning activity's userParams map through the host's owner reference, then
 * asks the view model to upload the whole map, so earlier entries go along too.
 */
package app.ui.listener;

import com.example.taskplatform.view.activity.WithdrawalAlipayHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawalAlipaySaveLambda extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final WithdrawalAlipayHost host;

    public WithdrawalAlipaySaveLambda(WithdrawalAlipayHost withdrawalAlipayHost) {
        // Arity 2 matches Function2.
        super(2);
        this.host = withdrawalAlipayHost;
    }

    @Override
    public Unit invoke(String name, String account) {
        saveAlipayAccount(name, account);
        return Unit.INSTANCE;
    }

    /**
     * Puts name and account into the activity's userParams map, then sends the whole map through the
     * withdrawal view model.
     */
    public final void saveAlipayAccount(String name, String account) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(account, "account");
        // The host's owner must already be set when the function runs, or these calls fail with a
        // NullPointerException.
        this.host.owner.userParams.put("alipay_name", name);
        this.host.owner.userParams.put("alipay_account", account);
        this.host.owner.getVm().upUserInfo(this.host.owner.userParams, true);
    }
}
