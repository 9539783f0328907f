/*
 * Handles a tap on one entry of the order list in FilterPW, given the tapped index. It makes that
 * entry the only checked one and refreshes the order list. It then stores the entry and its index
 * on the host for FilterConfirm and FilterReset.
 */
package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterOrderSelect extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FilterPW host;

    public FilterOrderSelect(FilterPW host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(Integer index) {
        int it = index.intValue();
        // Clearing every entry first leaves exactly one entry checked. An index outside the list
        // makes get throw.
        for (CheckListDataBase item : FilterPW.getOrderData(this.host)) {
            item.setCheck(false);
        }
        FilterPW.getOrderData(this.host).get(it).setCheck(true);
        RecyclerView.Adapter orderAdapter = this.host.orderAdapter;
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        CheckListDataBase checkListDataBase = FilterPW.getOrderData(this.host).get(it);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase, "orderData[it]");
        this.host.selectedOrder = checkListDataBase;
        this.host.selectedOrderIndex = it;
        return Unit.INSTANCE;
    }
}
