/*
 * Copies a publish entry's id to the clipboard using the adapter's activity; TaskPublishAdapter
 * binds it to the id view.
 */
package app.task.adapter;

import com.example.taskplatform.model.PublishInfo;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @see TaskPublishAdapter#onBindViewHolder
 */
public final class TaskPublishClickAction extends Lambda<Unit> implements Function0<Unit>
{
    public final TaskPublishAdapter adapter;
    public final PublishInfo info;

    public TaskPublishClickAction(TaskPublishAdapter adapter, PublishInfo info)
    {
        super(0);
        this.adapter = adapter;
        this.info = info;
    }


    @Override
    public Unit invoke()
    {
        // The id is turned into text the same way the card shows it, so missing info copies the
        // string "null".
        AppUtils.copyToClipboard(adapter.context,
                String.valueOf(info != null ? info.getUser_task_publish_id() : null));
        return Unit.INSTANCE;
    }
}
