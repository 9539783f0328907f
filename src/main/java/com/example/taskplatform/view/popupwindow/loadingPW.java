package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.MessageHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * Overrides no B, so nothing in its layout is wired to a tap here.
 */
public final class loadingPW extends BasePopupWindow {
    public loadingPW(Context context) {
        super(context);
        E(false);
        F(R.layout.loading_popupwindow_layout);
    }
    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public Animator o() {
        // Same path from 0 to 0.75×k() as the other popups. s() plays it in reverse.
        return MessageHelper.createFloatAnimator(i, View.TRANSLATION_Y, new float[]{0f,k()*0.75f},"showAnimator", 500L);
    }

    @Override
    public Animator s() {
        return MessageHelper.createFloatAnimator(i, View.TRANSLATION_Y, new float[]{k()*0.75f, 0f},"showAnimator", 500L);
    }
}
