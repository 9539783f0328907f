/*
 * Two-argument callback that stores the given TextView as the fragment's returnAmountTv, then
 * rebuilds the shared request map as a type "3" query with the publish id and the entered price
 * increase, and sends it through queryPrice.
 */
package app.factory.release;

import com.example.taskplatform.view.fragment.ReleaseManage.BeenAddedFragment;
import android.widget.TextView;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceAddAction extends Lambda<Unit> implements Function2<String, TextView, Unit> {
    public final BeenAddedFragment owner;

    public PriceAddAction(BeenAddedFragment owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Unit invoke(String str, TextView textView) {
        Intrinsics.checkParameterIsNotNull(str, "s");
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        this.owner.returnAmountTv = textView;
        this.owner.mRequestMap.clear();
        // Type "3" marks a price_add query; AmountPriceAction sends "2" with num_add, and
        // TopTimePriceAction sends "4" with task_top_time.
        this.owner.mRequestMap.put("type", "3");
        this.owner.mRequestMap.put("user_task_publish_id", this.owner.publishId);
        this.owner.mRequestMap.put("price_add", str);
        this.owner.getVm().queryPrice(this.owner.mRequestMap, false);
        return Unit.INSTANCE;
    }
}
