package com.example.taskplatform.view.popupwindow;

import android.view.View;

import app.util.ImageUtils;

import app.popup.ImageShareCoroutine;

import h.a.c0;
import h.a.l0;
import h.a.p1.l_2;
import h.a.u;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback assigned as the menu's onDownloadCallback. It holds the menu, the image
 * popup and the anchor view for ImageShareCoroutine.
 */
public final class ImageShareAction extends Lambda<Unit> implements Function0<Unit> {
    public final MenuRightTopPW $this_apply;
    public final ImagePhotoViewPW this$0;
    public final View $view$inlined;

    public ImageShareAction(MenuRightTopPW menuRightTopPW, ImagePhotoViewPW imagePhotoViewPW, View view) {
        super(0);
        this.$this_apply = menuRightTopPW;
        this.this$0 = imagePhotoViewPW;
        this.$view$inlined = view;
    }

    @Override
    public Unit invoke() {
        u dispatcher = c0.a;
        // invoke returns Unit right after handing ImageShareCoroutine to ImageUtils.launch.
        ImageUtils.launch(l0.a, l_2.b, null, new ImageShareCoroutine(this, null), 2, null);
        return Unit.INSTANCE;
    }
}
