/*
 * Click action that reports the row position it was built with to the StepAdapter's
 * removeListener; removing the step is up to that listener.
 */
package app.task.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteStepAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        // Read at click time; with no removeListener set, the click does nothing.
        Function1<? super Integer, Unit> listener = adapter.removeListener;
        if (listener != null) {
            listener.invoke(this.position);
        }
        return Unit.INSTANCE;
    }
    public DeleteStepAction(StepAdapter stepAdapter,int position) {
        super(0);
        adapter = stepAdapter;
        this.position = position;
    }
    public final StepAdapter adapter;
    public final int position;
}
