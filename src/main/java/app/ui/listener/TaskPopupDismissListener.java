package app.ui.listener;

import com.example.taskplatform.view.activity.TaskDetailsPopupHost;

import razerdp.basepopup.BasePopupWindow;

public final class TaskPopupDismissListener extends BasePopupWindow.OnDismissListener {
    public final TaskDetailsPopupHost owner;

    public TaskPopupDismissListener(TaskDetailsPopupHost taskDetailsPopupHost) {
        this.owner = taskDetailsPopupHost;
    }

    /**
     * Any dismissal of the popup also closes the hosting activity.
     */
    @Override
    public void onDismiss() {
        this.owner.activity.finish();
    }
}
