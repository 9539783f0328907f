/*
 * Handles a tap on an entry of the review list in FilterPW, given its index. Every review entry is
 * unchecked, the tapped one is checked, and the review list is redrawn if its adapter is set. That
 * entry then becomes the host's selected review.
 */
package app.popup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.taskplatform.model.CheckListDataBase;
import com.example.taskplatform.view.popupwindow.FilterPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterReviewSelect extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final FilterPW host;

    public FilterReviewSelect(FilterPW host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(Integer index) {
        int it = index.intValue();
        for (CheckListDataBase item : FilterPW.getReviewData(this.host)) {
            item.setCheck(false);
        }
        // An index outside the review list makes get throw after the loop has already cleared
        // every check mark.
        FilterPW.getReviewData(this.host).get(it).setCheck(true);
        RecyclerView.Adapter reviewAdapter = this.host.reviewAdapter;
        if (reviewAdapter != null) {
            reviewAdapter.notifyDataSetChanged();
        }
        CheckListDataBase checkListDataBase = FilterPW.getReviewData(this.host).get(it);
        Intrinsics.checkExpressionValueIsNotNull(checkListDataBase, "reviewData[it]");
        // Unlike the order handler, this records no index; FilterReset unchecks the whole group.
        this.host.selectedReview = checkListDataBase;
        return Unit.INSTANCE;
    }
}
