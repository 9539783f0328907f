package app.task.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStepImageAction extends Lambda<Unit> implements Function0<Unit> {
    public final TaskStepAdapter.StepViewHolder holder;

    public ResetStepImageAction(TaskStepAdapter.StepViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        // Only the views return to the add-image state. The step data is never touched, so any
        // stored collected image URL stays.
        holder.stepImageView.setVisibility(View.GONE);
        holder.addImageView.setVisibility(View.VISIBLE);
        holder.deleteImageView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
