/*
 * Callback for the filter popup's confirm action. It reads the three current picks (order, review
 * and price) from the FilterPW host and hands them together to the host's TaskFragmentModel
 * through setFilerPWData, then closes the popup. All three picks must already be set, by the
 * select handlers or by FilterReset, before this runs.
 */
package app.popup;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;
import com.example.taskplatform.viewmodel.fragmentVM.TaskFragmentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final FilterPW host;

    public FilterConfirm(FilterPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        TaskFragmentModel viewModel = this.host.viewModel;
        CheckListDataBase orderTv = this.host.selectedOrder;
        if (orderTv != null) {
            CheckListDataBase reviewTv = this.host.selectedReview;
            if (reviewTv != null) {
                CheckListDataBase priceTv = this.host.selectedPrice;
                if (priceTv != null) {
                    viewModel.setFilerPWData(orderTv, reviewTv, priceTv);
                    this.host.dismiss();
                    return Unit.INSTANCE;
                }
                // Each missing pick ends in an UninitializedPropertyAccessException that names
                // that pick. The throw null after the call is never reached, because the call
                // above always throws.
                Intrinsics.throwUninitializedPropertyAccessException("priceTv");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("reviewTv");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderTv");
        throw null;
    }
}
