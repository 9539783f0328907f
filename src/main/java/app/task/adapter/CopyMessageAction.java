/*
 * Click action that copies the current text of a TaskStepAdapter row's step field to the
 * clipboard, using the adapter's activity as context.
 */
package app.task.adapter;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyMessageAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        String message = "//复制";
        Intrinsics.checkNotNullParameter(message, "message");
        // The text is read at click time, so edits made after binding are what gets copied.
        AppUtils.copyToClipboard(adapter.activity, holder.stepEditText.getText().toString());
        return Unit.INSTANCE;
    }
    public CopyMessageAction(TaskStepAdapter taskStepAdapter, TaskStepAdapter.StepViewHolder stepViewHolder) {
        super(0);
        adapter = taskStepAdapter;
        holder = stepViewHolder;
    }
    public final TaskStepAdapter adapter;
    public final TaskStepAdapter.StepViewHolder holder;

}
