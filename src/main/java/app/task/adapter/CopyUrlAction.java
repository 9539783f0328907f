/*
 * Click action that copies whatever a TaskStepAdapter row's step field holds at click time to the
 * clipboard, through the adapter's activity.
 */
package app.task.adapter;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyUrlAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        // getText gives the field's Editable; toString takes its contents as they are now.
        AppUtils.copyToClipboard(adapter.activity, holder.stepEditText.getText().toString());
        return Unit.INSTANCE;
    }
    public CopyUrlAction(TaskStepAdapter taskStepAdapter, TaskStepAdapter.StepViewHolder stepViewHolder) {
        super(0);
        adapter = taskStepAdapter;
        holder = stepViewHolder;
    }

    public final TaskStepAdapter adapter;
    public final TaskStepAdapter.StepViewHolder holder;

}
