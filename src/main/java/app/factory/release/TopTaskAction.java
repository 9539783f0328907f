package app.factory.release;

import com.example.taskplatform.viewmodel.ReleaseManageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopTaskAction extends Lambda implements Function1<String, Unit> {
    public final NoviceBenefitsHost host;

    public TopTaskAction(NoviceBenefitsHost noviceBenefitsHost) {
        super(1);
        this.host = noviceBenefitsHost;
    }

    @Override
    public Unit invoke(String str) {
        // A null value throws here, before the shared map is touched.
        Intrinsics.checkParameterIsNotNull(str, "it");
        // Clearing drops the "type" key a price query may have left, so only the id and top time
        // are sent.
        this.host.owner.mRequestMap.clear();
        this.host.owner.mRequestMap.put("user_task_publish_id", this.host.owner.publishId);
        this.host.owner.mRequestMap.put("task_top_time", str);
        ((ReleaseManageViewModel) this.host.owner.getVm()).topTask(this.host.owner.mRequestMap, true);
        return Unit.INSTANCE;
    }
}
