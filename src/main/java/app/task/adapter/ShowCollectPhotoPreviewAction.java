/*
 * Opens the same kind of popup from the step's collected image URL; TaskStepAdapter binds it in
 * view mode 2 to stepImageView, which has just loaded that same URL, so the popup shows the
 * picture already in the row.
 */
package app.task.adapter;

import com.example.taskplatform.model.StepDataBase;
import com.example.taskplatform.view.popupwindow.ImagePhotoViewPW;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * @see TaskStepAdapter#onBindViewHolder
 * @see app.helpers.AppUtils#click
 */
public final class ShowCollectPhotoPreviewAction extends Lambda<Unit> implements Function0<Unit> {
    public final TaskStepAdapter adapter;
    public final StepDataBase base;

    public ShowCollectPhotoPreviewAction(TaskStepAdapter adapter, StepDataBase base) {
        super(0);
        this.adapter = adapter;
        this.base = base;
    }

    @Override
    public Unit invoke() {
        final BasePopupWindow popupWindow = new ImagePhotoViewPW(adapter.activity, base.getCollectImageURL());
        popupWindow.showPopupWindow();
        // Once this is set, taps outside the popup do not close it.
        popupWindow.setOutSideDismiss(false);
        return Unit.INSTANCE;
    }
}
