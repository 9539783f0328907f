package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.ImageUtils;

import app.popup.MenuRightTopConfirm;

import app.helpers.MessageHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

/**
 * 下载图片
 */
public final class MenuRightTopPW extends BasePopupWindow {
    public MenuRightTopPW(Context context) {
        super(context);
        E(false);
        F(R.layout.meun_popupwindow_layout);
    }
    /**
     * 下载图片
     */
    public Function0<Unit> onDownloadCallback;

    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void B(View v) {
        View linearLayout=v.findViewById(R.id.download_image);

        // The whole download_image view is the tap target. MenuRightTopConfirm receives this
        // popup, and onDownloadCallback is not called anywhere in this class.
        ImageUtils.click(linearLayout,new MenuRightTopConfirm(this));
    }
    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public Animator o() {
        // Same path from 0 to 0.75×k() as the other popups, but it passes 0L where they pass 500L.
        return MessageHelper.createFloatAnimator(i, View.TRANSLATION_Y, new float[]{0f,k()*0.75f},"showAnimator", 0L);
    }

    @Override
    public Animator s() {
        // Reverse of the o() path, also with 0L.
        return MessageHelper.createFloatAnimator(i, View.TRANSLATION_Y, new float[]{k()*0.75f ,0f},"showAnimator", 0L);
    }

}
