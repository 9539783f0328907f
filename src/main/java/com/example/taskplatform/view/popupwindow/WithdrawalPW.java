/*
 * Popup whose single ok button gets a WithdrawalDetailOpen listener built with this popup. Unlike
 * most popups here, it has no callback field, so what the tap does rests with that listener and
 * the popup it is given. The back key is turned off in the constructor before the layout is set.
 */
package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.WithdrawalDetailOpen;

import app.helpers.StringHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提现
 */
public final class WithdrawalPW extends BasePopupWindow {
    public WithdrawalPW(Context context) {
        super(context);
        // Called before setContentView, as in most popups in this package, so pressing back leaves
        // the popup open.
        setBackPressEnable(false);
        setContentView(R.layout.withdrawal_popupwindow_layout);
    }

    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onViewCreated(View v) {
        View okbut=v.findViewById(R.id.ok_but);
        AppUtils.click(okbut,new WithdrawalDetailOpen(this));
    }

    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public Animator onCreateDismissAnimator() {
        // Same path from 0 to 0.75×getHeight() with 500L as the other popups.
        // onCreateShowAnimator() reverses it.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0f,getHeight()*0.75f},"showAnimator", 500L);

    }
    @Override
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight()*0.75f, 0f},"showAnimator", 500L);
    }
}
