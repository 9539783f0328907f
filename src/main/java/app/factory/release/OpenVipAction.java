package app.factory.release;

import com.example.taskplatform.view.activity.MyVipActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the VIP screen from the host's owner.
 */
public final class OpenVipAction extends Lambda implements Function0<Unit> {
    public final NoviceBenefitsHost host;

    public OpenVipAction(NoviceBenefitsHost noviceBenefitsHost) {
        super(0);
        this.host = noviceBenefitsHost;
    }

    @Override
    public Unit invoke() {
        // No check runs first, so every invocation starts MyVipActivity.
        this.host.owner.startActivity(MyVipActivity.class);
        return Unit.INSTANCE;
    }
}
