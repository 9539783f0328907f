/*
 * Popup that shows one image, whose URL is passed at construction. onViewCreated pads the content
 * above the navigation bar and loads the URL into a PhotoView. It titles the header and wires the
 * return icon to ImagePhotoViewDismiss, the header's right slot to ImagePhotoViewMenuShow and a
 * long press on the image to ImagePhotoViewLongClick. showRightTopMenu opens a MenuRightTopPW
 * anchored to a given view and gives it an ImageShareAction, which launches the share coroutine.
 * Show and dismiss slide vertically over 300.
 */
package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.taskplatform.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import app.helpers.AppUtils;

import app.popup.ImagePhotoViewDismiss;
import app.popup.ImagePhotoViewMenuShow;
import app.popup.ImagePhotoViewLongClick;

import app.helpers.StringHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import razerdp.basepopup.BasePopupWindow;

public final class ImagePhotoViewPW extends BasePopupWindow {
    /**
     * Null-checked and stored once in the constructor.
     */
    public final String imageUrl;
    /**
     * Null until onViewCreated assigns it from the photo_view lookup.
     */
    public PhotoView photoView;

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateDismissAnimator() {
        // Runs for 300 instead of the 500 the other popups use, over the same 0 to 0.75 ×
        // getHeight() range.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0.0f, getHeight() * 0.75f}, "showAnimator", 300);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight() * 0.75f, 0.0f}, "showAnimator", 300);
    }

    public ImagePhotoViewPW(Context context, String imgUrl) {
        super(context);
        Intrinsics.checkParameterIsNotNull(imgUrl, "imgUrl");
        this.imageUrl = imgUrl;
        // Here the layout is set before back press is disabled, the reverse of the order in the
        // other popups.
        setContentView(R.layout.image_photo_popupwindow_layout);
        setBackPressEnable(false);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "contentView");
        // Bottom padding equal to the navigation bar height keeps the content above that bar.
        v.setPadding(0, 0, 0, UltimateBarX.Companion.getNavigationBarHeight());
        View photo = v.findViewById(R.id.photo_view);
        Intrinsics.checkExpressionValueIsNotNull(photo, "v.findViewById(R.id.photo_view)");
        this.photoView = (PhotoView) photo;
        // remnant of a debug log call: only the argument check is left
        StringBuilder builder = StringHelper.newBuilderWithString("ImagePhotoViewPW_imageURL=");
        builder.append(this.imageUrl);
        Intrinsics.checkParameterIsNotNull(builder.toString(), "message");
        // photoView was just assigned from a null-checked lookup, so this branch does not throw
        // here.
        PhotoView photoView = this.photoView;
        if (photoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        AppUtils.loadImage(photoView, this.imageUrl);
        // The header's children are looked up inside the title view, not from the root.
        View title = v.findViewById(R.id.title);
        View titleTv = title.findViewById(R.id.title_tv);
        Intrinsics.checkExpressionValueIsNotNull(titleTv, "title.findViewById<TextView>(R.id.title_tv)");
        ((TextView) titleTv).setText("图片");
        View titleReturn = title.findViewById(R.id.title_return);
        Intrinsics.checkExpressionValueIsNotNull(titleReturn, "title.findViewById<ImageView>(R.id.title_return)");
        AppUtils.click(titleReturn, new ImagePhotoViewDismiss(this));
        // The holder lets ImagePhotoViewMenuShow reach the menu view, and the click binding below
        // reads the same view back from it.
        Ref.ObjectRef menuRef = new Ref.ObjectRef();
        TextView menu = title.findViewById(R.id.title_right_share);
        menuRef.element = menu;
        Intrinsics.checkExpressionValueIsNotNull(menu, "menu");
        // The share slot is shown and restyled as a menu icon.
        menu.setVisibility(View.VISIBLE);
        ((TextView) menuRef.element).setBackgroundResource(R.drawable.ic_icon_menu);
        TextView menuView = (TextView) menuRef.element;
        Intrinsics.checkExpressionValueIsNotNull(menuView, "menu");
        AppUtils.click(menuView, new ImagePhotoViewMenuShow(this, menuRef));
        // As with the earlier check, photoView is non-null at this point, so the long-click
        // listener is the branch taken.
        PhotoView image = this.photoView;
        if (image != null) {
            image.setOnLongClickListener(new ImagePhotoViewLongClick(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
    }

    /**
     * Builds a new MenuRightTopPW on every call, anchored to view. The download callback is
     * assigned after showPopupWindow(view), so it is in place only once that call returns.
     */
    public final void showRightTopMenu(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Each call creates and shows a new menu popup and does not reuse an earlier one.
        MenuRightTopPW menuRightTopPW = new MenuRightTopPW(getContext());
        menuRightTopPW.showPopupWindow(view);
        // The action is given the menu popup, this image popup and the anchor view.
        ImageShareAction imageShareAction = new ImageShareAction(menuRightTopPW, this, view);
        Intrinsics.checkParameterIsNotNull(imageShareAction, "okClick");
        menuRightTopPW.onDownloadCallback = imageShareAction;
    }
}
