package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterOrderSelect extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FilterPW this$0;

    public FilterOrderSelect(FilterPW receiver$0) {
        super(1);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke(Integer obj) {
        int it = ((Number) obj).intValue();
        // Clearing all entries before checking one leaves a single checked entry.
        for (CheckListDataBase item : FilterPW.getOrderData(this.this$0)) {
            item.setCheck(false);
        }
        FilterPW.getOrderData(this.this$0).get(it).setCheck(true);
        RecyclerView.Adapter orderAdapter = this.this$0.orderAdapter;
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        FilterPW filterPW = this.this$0;
        CheckListDataBase checkListDataBase = FilterPW.getOrderData(filterPW).get(it);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase, "orderData[it]");
        filterPW.selectedOrder = checkListDataBase;
        // FilterReset reads this index later to uncheck the entry.
        this.this$0.selectedOrderIndex = it;
        return Unit.INSTANCE;
    }
}
