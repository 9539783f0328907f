/*
 * Popup with two tappable views: start_making gets a MakeMoneyDismiss listener and risk_warning_tv
 * gets a MakeMoneyConfirm listener, each built with this popup, so it can reach the popup and its
 * public onStartMakingCallback field. The constructor turns off the back key and sets the layout
 * that onViewCreated searches. The show and dismiss animators slide the content along
 * TRANSLATION_Y over three quarters of its height.
 */
package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.MakeMoneyConfirm;
import app.popup.MakeMoneyDismiss;

import app.helpers.StringHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

public final class MakeMoneyPW extends BasePopupWindow {
    
    public MakeMoneyPW(Context context) {
        super(context);
        // Back-key closing is turned off before the layout is set, so pressing back leaves this
        // popup open.
        setBackPressEnable(false);
        setContentView(R.layout.make_money_popupwindow_layout);
    }
    
    /**
     * 开始代做按钮
     */
    public Function0<Unit> onStartMakingCallback;

    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onViewCreated(View v) {
        View startMakig=v.findViewById(R.id.start_making);
        AppUtils.click(startMakig,new MakeMoneyDismiss(this));
        View riskwarningtv=v.findViewById(R.id.risk_warning_tv);
        AppUtils.click(riskwarningtv,new MakeMoneyConfirm(this));
        
    }

    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public Animator onCreateDismissAnimator() {
        // Moves from 0 to three quarters of getHeight(). For example, a getHeight() of 800 gives a
        // path from 0 to 600. onCreateShowAnimator() runs the same path backwards.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0f,getHeight()*0.75f},"showAnimator", 500L);
    }

    @Override
    public Animator onCreateShowAnimator() {
        // getHeight() is read each time this animator is built, so the starting offset follows the
        // popup's current height.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight()*0.75f ,0f},"showAnimator", 500L);
    }
}
