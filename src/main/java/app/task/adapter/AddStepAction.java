/*
 * Click action for one step row: when run, it passes the row position fixed at construction to the
 * owning StepAdapter's addListener.
 */
package app.task.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddStepAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        String message = "0011=" + position;
        Intrinsics.checkNotNullParameter(message, "message");
        // The listener is read at click time, so one set after binding still gets the call; a null
        // listener makes the click do nothing.
        Function1<? super Integer, Unit> listener = this.adapter.addListener;
        if (listener != null) {
            listener.invoke(this.position);
        }
        return Unit.INSTANCE;
    }
    public AddStepAction(StepAdapter stepAdapter,int position) {
        super(0);
        adapter = stepAdapter;
        this.position = position;
    }

    public final StepAdapter adapter;
    public final int position;
}
