/*
 * One-argument Kotlin function for a task details dialog's button clicks. It opens the task list
 * screen only when the clicked id is the OK button.
 */
package app.ui.listener;

import com.example.taskplatform.R;
import com.example.taskplatform.view.activity.MyTaskActivity;
import com.example.taskplatform.view.activity.TaskDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskOkClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final TaskDetailsActivity activity;

    public TaskOkClickHandler(TaskDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer num) {
        // A null argument throws NullPointerException on unboxing.
        handleItemClick(num.intValue());
        return Unit.INSTANCE;
    }

    public final void handleItemClick(int viewId) {
        // Any other view id does nothing.
        if (viewId == R.id.ok_but) {
            this.activity.startActivity(MyTaskActivity.class);
        }
    }
}
