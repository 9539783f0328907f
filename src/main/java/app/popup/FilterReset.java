/*
 * Restores the filter popup to its defaults. For each of the order, review and price lists, entry
 * 0 becomes both the stored pick on the FilterPW host and the only checked entry, and every
 * adapter that exists is told to redraw. Each list must hold at least one entry, since get(0) is
 * read without a size check. This does not close the popup or apply the filter; FilterConfirm does
 * that with the picks set here.
 */
package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterReset extends Lambda<Unit> implements Function0<Unit> {
    public final FilterPW host;

    public FilterReset(FilterPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        CheckListDataBase firstOrder = FilterPW.getOrderData(this.host).get(0);
        Intrinsics.checkExpressionValueIsNotNull(firstOrder, "orderData[0]");
        this.host.selectedOrder = firstOrder;
        CheckListDataBase firstReview = FilterPW.getReviewData(this.host).get(0);
        Intrinsics.checkExpressionValueIsNotNull(firstReview, "reviewData[0]");
        this.host.selectedReview = firstReview;
        CheckListDataBase firstPrice = FilterPW.getPriceData(this.host).get(0);
        Intrinsics.checkExpressionValueIsNotNull(firstPrice, "priceData[0]");
        this.host.selectedPrice = firstPrice;
        // Unchecks the entries at the indexes stored by the select handlers, and every review
        // entry, before checking entry 0, so the stored picks do not stay checked.
        FilterPW.getOrderData(this.host).get(this.host.selectedOrderIndex).setCheck(false);
        FilterPW.getPriceData(this.host).get(this.host.selectedReviewIndex).setCheck(false);
        for (CheckListDataBase item : FilterPW.getReviewData(this.host)) {
            item.setCheck(false);
        }
        // Checking entry 0 comes after the unchecking above, so when a stored index is 0 that
        // entry still ends up checked.
        FilterPW.getOrderData(this.host).get(0).setCheck(true);
        FilterPW.getReviewData(this.host).get(0).setCheck(true);
        FilterPW.getPriceData(this.host).get(0).setCheck(true);
        // A null adapter is skipped, so for that group only the list data changes.
        RecyclerView.Adapter orderAdapter = this.host.orderAdapter;
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter reviewAdapter = this.host.reviewAdapter;
        if (reviewAdapter != null) {
            reviewAdapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter priceAdapter = this.host.priceAdapter;
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
