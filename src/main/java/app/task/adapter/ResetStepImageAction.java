/*
 * Resets a mode-1 image step after its uploaded image is deleted: it clears the stored collect URL
 * and puts the row back to its add-image layout.
 */
package app.task.adapter;

import android.view.View;

import com.example.taskplatform.model.StepDataBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStepImageAction extends Lambda<Unit> implements Function0<Unit> {
    public final TaskStepAdapter.StepViewHolder holder;
    public final StepDataBase base;

    public ResetStepImageAction(TaskStepAdapter.StepViewHolder holder, StepDataBase base) {
        super(0);
        this.holder = holder;
        this.base = base;
    }

    @Override
    public Unit invoke() {
        // The views return to the add-image state and the step forgets the uploaded image.
        base.setCollectImageURL("");
        // These visibilities match what mode-1 binding gives a fresh row, with the delete button
        // hidden as well.
        holder.stepImageView.setVisibility(View.GONE);
        holder.addImageView.setVisibility(View.VISIBLE);
        holder.deleteImageView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
