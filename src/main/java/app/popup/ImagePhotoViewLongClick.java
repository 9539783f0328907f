/*
 * Long-press listener that opens the host's top-right menu anchored on the host's PhotoView. It
 * returns true, which tells Android the long press was consumed.
 */
package app.popup;

import android.view.View;

import com.example.taskplatform.view.popupwindow.ImagePhotoViewPW;
import com.github.chrisbanes.photoview.PhotoView;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePhotoViewLongClick implements View.OnLongClickListener {
    public final ImagePhotoViewPW host;

    public ImagePhotoViewLongClick(ImagePhotoViewPW host) {
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View it) {
        PhotoView photoView = this.host.photoView;
        if (photoView != null) {
            this.host.showRightTopMenu(photoView);
            return true;
        }
        // A null photoView throws, and the exception reports the property as image.
        Intrinsics.throwUninitializedPropertyAccessException("image");
        throw null;
    }
}
