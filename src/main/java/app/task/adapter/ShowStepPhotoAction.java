/*
 * Opens an ImagePhotoViewPW popup with the step's image URL, the one loaded into
 * demonstrateImageView, rather than the collected one; in view mode 2 TaskStepAdapter binds it to
 * that view after StepImageClickAction.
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
public final class ShowStepPhotoAction extends Lambda<Unit> implements Function0<Unit> {
    public final TaskStepAdapter adapter;
    public final StepDataBase base;

    public ShowStepPhotoAction(TaskStepAdapter adapter, StepDataBase base) {
        super(0);
        this.adapter = adapter;
        this.base = base;
    }

    @Override
    public Unit invoke() {
        final BasePopupWindow popupWindow = new ImagePhotoViewPW(adapter.activity, base.getImageURL());
        popupWindow.showPopupWindow();
        // Taps outside the popup do not close it.
        popupWindow.setOutSideDismiss(false);
        return Unit.INSTANCE;
    }
}
