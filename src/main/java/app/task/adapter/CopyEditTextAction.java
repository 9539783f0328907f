/*
 * Copies the text in a step row's edit field to the clipboard, using the adapter's activity as
 * context; TaskStepAdapter binds it to the field itself in view mode 2.
 */
package app.task.adapter;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 复制文本
 * @see TaskStepAdapter#onBindViewHolder
 */
public final class CopyEditTextAction extends Lambda<Unit> implements Function0<Unit>
{
    public final TaskStepAdapter adapter;
    public final TaskStepAdapter.StepViewHolder holder;


    public CopyEditTextAction(TaskStepAdapter adapter, TaskStepAdapter.StepViewHolder holder)
    {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke()
    {
        // The text is read when tapped, not when the row is bound.
        AppUtils.copyToClipboard(adapter.activity, holder.stepEditText.getText().toString());
        return Unit.INSTANCE;
    }
}
