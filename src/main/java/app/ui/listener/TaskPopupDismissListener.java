/*
 * Ends the task details activity whenever its popup window is dismissed, however the dismissal
 * happens.
 */
package app.ui.listener;

import com.example.taskplatform.view.activity.TaskDetailsActivity;

import razerdp.basepopup.BasePopupWindow;

public final class TaskPopupDismissListener extends BasePopupWindow.OnDismissListener {
    public final TaskDetailsActivity activity;

    public TaskPopupDismissListener(TaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        this.activity.finish();
    }
}
