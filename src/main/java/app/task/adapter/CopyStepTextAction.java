/*
 * Copies the text in a step row's edit field to the clipboard, using the adapter's activity as
 * context; TaskStepAdapter binds it to the copy button in view mode 2.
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
public final class CopyStepTextAction extends Lambda<Unit> implements Function0<Unit>
{
    public final TaskStepAdapter adapter;
    public final TaskStepAdapter.StepViewHolder holder;


    public CopyStepTextAction(TaskStepAdapter adapter, TaskStepAdapter.StepViewHolder holder)
    {
        // Arity 0 matches the argument-free invoke of Function0.
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke()
    {
        AppUtils.copyToClipboard(adapter.activity, holder.stepEditText.getText().toString());
        return Unit.INSTANCE;
    }
}
