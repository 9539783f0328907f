package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterPriceSelect extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FilterPW this$0;

    public FilterPriceSelect(FilterPW receiver$0) {
        super(1);
        this.this$0 = receiver$0;
    }

    /**
     * Receives the tapped price row. An index outside priceData throws after every price entry has
     * already been unchecked.
     */
    @Override
    public Unit invoke(Integer obj) {
        int it = ((Number) obj).intValue();
        for (CheckListDataBase item : FilterPW.getPriceData(this.this$0)) {
            item.setCheck(false);
        }
        FilterPW.getPriceData(this.this$0).get(it).setCheck(true);
        RecyclerView.Adapter priceAdapter = this.this$0.priceAdapter;
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
        FilterPW filterPW = this.this$0;
        CheckListDataBase checkListDataBase = FilterPW.getPriceData(filterPW).get(it);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase, "priceData[it]");
        filterPW.selectedPrice = checkListDataBase;
        // FilterReset unchecks the price entry at selectedReviewIndex, so this index must follow
        // the price selection.
        this.this$0.selectedReviewIndex = it;
        return Unit.INSTANCE;
    }
}
