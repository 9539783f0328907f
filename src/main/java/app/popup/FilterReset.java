package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterReset extends Lambda<Unit> implements Function0<Unit> {
    public final FilterPW this$0;

    public FilterReset(FilterPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    /**
     * Restores every filter group to its first entry. Each list must be non-empty, or get(0)
     * throws.
     */
    @Override
    public Unit invoke() {
        FilterPW filterPW = this.this$0;
        CheckListDataBase checkListDataBase = FilterPW.getOrderData(filterPW).get(0);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase, "orderData[0]");
        filterPW.selectedOrder = checkListDataBase;
        FilterPW filterPW2 = this.this$0;
        CheckListDataBase checkListDataBase2 = FilterPW.getReviewData(filterPW2).get(0);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase2, "reviewData[0]");
        filterPW2.selectedReview = checkListDataBase2;
        FilterPW filterPW3 = this.this$0;
        CheckListDataBase checkListDataBase3 = FilterPW.getPriceData(filterPW3).get(0);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase3, "priceData[0]");
        filterPW3.selectedPrice = checkListDataBase3;
        // Unchecks the entries at the indexes stored by the select handlers, and every review
        // entry, before checking entry 0, so the stored picks do not stay checked.
        FilterPW.getOrderData(this.this$0).get(this.this$0.selectedOrderIndex).setCheck(false);
        FilterPW.getPriceData(this.this$0).get(this.this$0.selectedReviewIndex).setCheck(false);
        for (CheckListDataBase item : FilterPW.getReviewData(this.this$0)) {
            item.setCheck(false);
        }
        FilterPW.getOrderData(this.this$0).get(0).setCheck(true);
        FilterPW.getReviewData(this.this$0).get(0).setCheck(true);
        FilterPW.getPriceData(this.this$0).get(0).setCheck(true);
        // Adapters may not exist yet. Only the ones already created are refreshed so the lists
        // redraw the new check state.
        RecyclerView.Adapter orderAdapter = this.this$0.orderAdapter;
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter reviewAdapter = this.this$0.reviewAdapter;
        if (reviewAdapter != null) {
            reviewAdapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter priceAdapter = this.this$0.priceAdapter;
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
