package app.factory.release;

import android.widget.TextView;

import com.example.taskplatform.viewmodel.ReleaseManageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopTimePriceAction extends Lambda implements Function2<String, TextView, Unit> {
    public final NoviceBenefitsHost host;

    public TopTimePriceAction(NoviceBenefitsHost noviceBenefitsHost) {
        super(2);
        this.host = noviceBenefitsHost;
    }

    @Override
    public Unit invoke(String str, TextView textView) {
        // A null text or view throws here, before any shared state changes.
        Intrinsics.checkParameterIsNotNull(str, "s");
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        // Set before the query is sent, so the owner already holds this view when queryPrice runs.
        this.host.owner.returnAmounttV = textView;
        // mRequestMap is shared by all the release actions; clearing drops keys left by the
        // previous one.
        this.host.owner.mRequestMap.clear();
        // Here type "4" goes with task_top_time.
        this.host.owner.mRequestMap.put("type", "4");
        this.host.owner.mRequestMap.put("user_task_publish_id", this.host.owner.publishId);
        this.host.owner.mRequestMap.put("task_top_time", str);
        ((ReleaseManageViewModel) this.host.owner.getVm()).queryPrice(this.host.owner.mRequestMap, false);
        return Unit.INSTANCE;
    }
}
