package app.factory.release;

import com.example.taskplatform.view.fragment.ReleaseManage.BeenAddedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddPriceAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final BeenAddedFragment owner;

    public AddPriceAction(BeenAddedFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        // mRequestMap is shared with the fragment's other actions, so clearing it first stops
        // their keys, such as type or num_add, from riding along.
        this.owner.mRequestMap.clear();
        this.owner.mRequestMap.put("user_task_publish_id", this.owner.publishId);
        this.owner.mRequestMap.put("price_add", str);
        this.owner.getVm().addPrice(this.owner.mRequestMap, true);
        return Unit.INSTANCE;
    }
}
