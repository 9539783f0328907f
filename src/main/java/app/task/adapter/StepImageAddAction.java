/*
 * Forwards a tap on a mode-1 add-image button to the adapter's onStepActionListener, passing the
 * row position and holder so the listener knows which step and which views to update.
 */
package app.task.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * @see TaskStepAdapter#onBindViewHolder
 * @see app.helpers.AppUtils#click
 */
public final class StepImageAddAction extends Lambda<Unit> implements Function0<Unit> {
    public final TaskStepAdapter adapter;
    public final int position;
    public final TaskStepAdapter.StepViewHolder holder;

    public StepImageAddAction(TaskStepAdapter adapter, int position, TaskStepAdapter.StepViewHolder holder) {
        super(0);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        // Read at tap time; with no listener set the tap is ignored. The position is the one
        // captured when the row was bound.
        Function2<? super Integer, ? super TaskStepAdapter.StepViewHolder, Unit> f = adapter.onStepActionListener;
        if (f != null) {
            f.invoke(position,holder);
        }
        return Unit.INSTANCE;
    }
}
