package app.popup;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;
import com.example.taskplatform.viewmodel.fragmentVM.TaskFragmentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final FilterPW this$0;

    public FilterConfirm(FilterPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        // Hands all three selections to the view model in one call. Any selection still null
        // throws UninitializedPropertyAccessException, and the popup stays open.
        TaskFragmentModel viewModel = this.this$0.viewModel;
        CheckListDataBase orderTv = this.this$0.selectedOrder;
        if (orderTv != null) {
            CheckListDataBase reviewTv = this.this$0.selectedReview;
            if (reviewTv != null) {
                CheckListDataBase priceTv = this.this$0.selectedPrice;
                if (priceTv != null) {
                    viewModel.setFilerPWData(orderTv, reviewTv, priceTv);
                    this.this$0.dismiss();
                    return Unit.INSTANCE;
                }
                // The call always throws. The throw after it never runs and only ends the branch
                // for Java.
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
