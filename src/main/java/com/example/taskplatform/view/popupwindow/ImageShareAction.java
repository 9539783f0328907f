/*
 * Zero-argument callback that ImagePhotoViewPW.showRightTopMenu builds and sets as a
 * MenuRightTopPW's download callback. It keeps the menu popup, the image popup and the anchor view
 * in public final fields. When invoked, it launches ImageShareCoroutine in GlobalScope and passes
 * itself, which exposes those fields to the coroutine.
 */
package com.example.taskplatform.view.popupwindow;

import android.view.View;

import app.popup.ImageShareCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageShareAction extends Lambda<Unit> implements Function0<Unit> {
    public final MenuRightTopPW menuPopup;
    public final ImagePhotoViewPW imagePopup;
    public final View view;

    public ImageShareAction(MenuRightTopPW menuRightTopPW, ImagePhotoViewPW imagePhotoViewPW, View view) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.menuPopup = menuRightTopPW;
        this.imagePopup = imagePhotoViewPW;
        this.view = view;
    }

    @Override
    public Unit invoke() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // invoke returns Unit right after launching ImageShareCoroutine on the main dispatcher.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ImageShareCoroutine(this, null));
        return Unit.INSTANCE;
    }
}
