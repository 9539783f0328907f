/*
 * Shows the step's collected image URL in an ImagePhotoViewPW popup over the adapter's activity;
 * TaskStepAdapter binds it to stepImageView in view mode 1.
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
public final class ShowCollectPhotoAction extends Lambda<Unit> implements Function0<Unit> {
    public final TaskStepAdapter adapter;
    public final StepDataBase base;

    public ShowCollectPhotoAction(TaskStepAdapter adapter, StepDataBase base) {
        super(0);
        this.adapter = adapter;
        this.base = base;
    }

    @Override
    public Unit invoke() {
        // The URL is read at tap time, so an image set after binding is the one shown.
        final BasePopupWindow popupWindow = new ImagePhotoViewPW(adapter.activity, base.getCollectImageURL());
        popupWindow.showPopupWindow();
        // Applied after showing, this stops taps outside the popup from closing it.
        popupWindow.setOutSideDismiss(false);
        return Unit.INSTANCE;
    }
}
