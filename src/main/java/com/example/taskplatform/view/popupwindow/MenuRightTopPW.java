/*
 * Popup with a single action: download_image gets a MenuRightTopConfirm listener built with this
 * popup, so it can reach the public onDownloadCallback field, which this class leaves null. The
 * constructor turns off the back key and sets the menu layout that onViewCreated searches.
 */
package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.MenuRightTopConfirm;

import app.helpers.StringHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

/**
 * 下载图片
 */
public final class MenuRightTopPW extends BasePopupWindow {
    public MenuRightTopPW(Context context) {
        super(context);
        setBackPressEnable(false);
        setContentView(R.layout.meun_popupwindow_layout);
    }
    /**
     * 下载图片
     */
    public Function0<Unit> onDownloadCallback;

    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onViewCreated(View v) {
        // Looked up through the view handed to onViewCreated. The variable is named linearLayout,
        // but a plain View is all the click call needs.
        View linearLayout=v.findViewById(R.id.download_image);

        AppUtils.click(linearLayout,new MenuRightTopConfirm(this));
    }
    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public Animator onCreateDismissAnimator() {
        // Same path from 0 to 0.75×getHeight() as the other popups, but it passes 0L where they
        // pass 500L.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0f,getHeight()*0.75f},"showAnimator", 0L);
    }

    @Override
    public Animator onCreateShowAnimator() {
        // Reverse of the onCreateDismissAnimator() path, also with 0L.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight()*0.75f ,0f},"showAnimator", 0L);
    }

}
