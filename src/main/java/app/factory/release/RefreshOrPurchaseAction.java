package app.factory.release;

import com.example.taskplatform.view.activity.PurchaseRefreshActivity;
import com.example.taskplatform.viewmodel.ReleaseManageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshOrPurchaseAction extends Lambda implements Function0<Unit> {
    public final NoviceBenefitsHost host;

    public RefreshOrPurchaseAction(NoviceBenefitsHost noviceBenefitsHost) {
        super(0);
        this.host = noviceBenefitsHost;
    }

    @Override
    public Unit invoke() {
        // Refreshes when any free or paid refreshes remain: free 0 and paid 2 refreshes, but 0 and
        // 0 opens the purchase screen.
        if (this.host.owner.refreshFree + this.host.owner.refreshPay > 0) {
            ((ReleaseManageViewModel) this.host.owner.getVm()).refreshTask(this.host.owner.mRequestMap, false);
        } else {
            this.host.owner.startActivity(PurchaseRefreshActivity.class);
        }
        return Unit.INSTANCE;
    }
}
