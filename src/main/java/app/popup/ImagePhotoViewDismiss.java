/*
 * No-argument callback that closes the ImagePhotoViewPW popup it holds. Invoking it only calls
 * dismiss on that host and returns Unit, running no other callback.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.ImagePhotoViewPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImagePhotoViewDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final ImagePhotoViewPW host;

    public ImagePhotoViewDismiss(ImagePhotoViewPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
