package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.StringHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * Overrides no onViewCreated, so nothing in its layout is wired to a tap here.
 */
public final class loadingPW extends BasePopupWindow {
    public loadingPW(Context context) {
        super(context);
        setBackPressEnable(false);
        setContentView(R.layout.loading_popupwindow_layout);
    }
    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public Animator onCreateDismissAnimator() {
        // Same path from 0 to 0.75×getHeight() as the other popups. onCreateShowAnimator() plays it
        // in reverse.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0f,getHeight()*0.75f},"showAnimator", 500L);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight()*0.75f, 0f},"showAnimator", 500L);
    }
}
