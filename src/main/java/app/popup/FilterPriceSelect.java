/*
 * Handles a tap on one entry of the price list in FilterPW, given its index. It leaves only that
 * entry checked and refreshes the price list when its adapter exists. It then records the entry as
 * the host's selected price.
 */
package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterPriceSelect extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FilterPW host;

    public FilterPriceSelect(FilterPW host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(Integer index) {
        int it = index.intValue();
        for (CheckListDataBase item : FilterPW.getPriceData(this.host)) {
            item.setCheck(false);
        }
        FilterPW.getPriceData(this.host).get(it).setCheck(true);
        RecyclerView.Adapter priceAdapter = this.host.priceAdapter;
        if (priceAdapter != null) {
            priceAdapter.notifyDataSetChanged();
        }
        CheckListDataBase checkListDataBase = FilterPW.getPriceData(this.host).get(it);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase, "priceData[it]");
        this.host.selectedPrice = checkListDataBase;
        // The index goes into selectedReviewIndex, which FilterReset reads to uncheck an entry of
        // the price list.
        this.host.selectedReviewIndex = it;
        return Unit.INSTANCE;
    }
}
