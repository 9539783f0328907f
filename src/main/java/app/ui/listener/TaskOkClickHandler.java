package app.ui.listener;

import com.example.taskplatform.R;
import com.example.taskplatform.view.activity.MyTaskActivity;
import com.example.taskplatform.view.activity.TaskDetailsPopupHost;

import g.Unit;
import g.o.a.Function1;
import g.o.b.Lambda;

public final class TaskOkClickHandler extends Lambda implements Function1<Integer, Unit> {
    public final TaskDetailsPopupHost host;

    public TaskOkClickHandler(TaskDetailsPopupHost taskDetailsPopupHost) {
        super(1);
        this.host = taskDetailsPopupHost;
    }

    @Override
    public Unit invoke(Integer num) {
        handleItemClick(num.intValue());
        return Unit.a;
    }

    /**
     * Receives the clicked view id. Only the OK button opens MyTaskActivity, and every other id is
     * ignored.
     */
    public final void handleItemClick(int viewId) {
        if (viewId == R.id.ok_but) {
            this.host.activity.startActivity(MyTaskActivity.class);
        }
    }
}
