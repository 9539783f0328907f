/*
 * Zero-argument callback that holds only a fragment reference; invoking it starts MyVipActivity
 * through the fragment's class-taking startActivity, with no extras passed.
 */
package app.factory.release;

import com.example.taskplatform.view.fragment.ReleaseManage.BeenAddedFragment;
import com.example.taskplatform.view.activity.MyVipActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the VIP screen from the owner fragment.
 */
public final class OpenVipAction extends Lambda<Unit> implements Function0<Unit> {
    public final BeenAddedFragment owner;

    public OpenVipAction(BeenAddedFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        this.owner.startActivity(MyVipActivity.class);
        return Unit.INSTANCE;
    }
}
