/*
 * Zero-argument callback that either asks the view model to refresh the task or, when no refreshes
 * are left, opens the screen for buying them.
 */
package app.factory.release;

import com.example.taskplatform.view.fragment.ReleaseManage.BeenAddedFragment;
import com.example.taskplatform.view.activity.PurchaseRefreshActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshOrPurchaseAction extends Lambda<Unit> implements Function0<Unit> {
    public final BeenAddedFragment owner;

    public RefreshOrPurchaseAction(BeenAddedFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        // Free and paid counts are summed: 0 free and 2 paid gives 2 and sends a refresh, while 0
        // and 0 opens PurchaseRefreshActivity.
        if (this.owner.refreshFree + this.owner.refreshPay > 0) {
            // The map is not cleared here, so it is sent with whatever keys the last action put
            // into it.
            this.owner.getVm().refreshTask(this.owner.mRequestMap, false);
        } else {
            this.owner.startActivity(PurchaseRefreshActivity.class);
        }
        return Unit.INSTANCE;
    }
}
