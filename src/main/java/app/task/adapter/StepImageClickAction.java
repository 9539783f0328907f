/*
 * Passes the step's image URL to the adapter's onImageUrlListener; TaskStepAdapter binds it to
 * demonstrateImageView on every image step, before its view-mode switch.
 */
package app.task.adapter;

import com.example.taskplatform.model.StepDataBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @see TaskStepAdapter#onBindViewHolder
 * @see app.helpers.AppUtils#click
 */
public final class StepImageClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final TaskStepAdapter adapter;
    public final StepDataBase base;

    public StepImageClickAction(TaskStepAdapter adapter, StepDataBase base) {
        super(0);
        this.adapter = adapter;
        this.base = base;
    }

    @Override
    public Unit invoke() {
        // The listener and the URL are both read at tap time; with no listener set nothing
        // happens.
        Function1<? super String, Unit> f = adapter.onImageUrlListener;
        if (f != null) {
            f.invoke(base.getImageURL());
        }
        return Unit.INSTANCE;
    }
}
