package app.popup;

import com.example.taskplatform.view.popupwindow.ImagePhotoViewPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagePhotoViewDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final ImagePhotoViewPW this$0;

    public ImagePhotoViewDismiss(ImagePhotoViewPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    /**
     * Only closes the photo popup. Nothing is passed back to the caller first.
     */
    @Override
    public Unit invoke() {
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
