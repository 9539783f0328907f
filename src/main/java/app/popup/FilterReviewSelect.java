package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterReviewSelect extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FilterPW this$0;

    public FilterReviewSelect(FilterPW receiver$0) {
        super(1);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke(Integer obj) {
        int it = ((Number) obj).intValue();
        for (CheckListDataBase item : FilterPW.getReviewData(this.this$0)) {
            item.setCheck(false);
        }
        FilterPW.getReviewData(this.this$0).get(it).setCheck(true);
        RecyclerView.Adapter reviewAdapter = this.this$0.reviewAdapter;
        if (reviewAdapter != null) {
            reviewAdapter.notifyDataSetChanged();
        }
        FilterPW filterPW = this.this$0;
        CheckListDataBase checkListDataBase = FilterPW.getReviewData(filterPW).get(it);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase, "reviewData[it]");
        // Unlike the order handler, this records no index; FilterReset unchecks the whole group.
        filterPW.selectedReview = checkListDataBase;
        return Unit.INSTANCE;
    }
}
