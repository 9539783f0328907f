/*
 * Callback that opens the ImagePhotoViewPW top-right menu anchored on a TextView held in a
 * Ref.ObjectRef. The view is read from the reference at call time, so it must be assigned before
 * invoke runs, or the not-null check throws.
 */
package app.popup;

import android.widget.TextView;

import com.example.taskplatform.view.popupwindow.ImagePhotoViewPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ImagePhotoViewMenuShow extends Lambda<Unit> implements Function0<Unit> {
    public final ImagePhotoViewPW host;
    public final Ref.ObjectRef menu;

    public ImagePhotoViewMenuShow(ImagePhotoViewPW host, Ref.ObjectRef objectRef) {
        super(0);
        this.host = host;
        this.menu = objectRef;
    }

    @Override
    public Unit invoke() {
        TextView textView = (TextView) this.menu.element;
        Intrinsics.checkExpressionValueIsNotNull(textView, "menu");
        this.host.showRightTopMenu(textView);
        return Unit.INSTANCE;
    }
}
