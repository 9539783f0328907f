/*
 * Confirmation popup with two buttons: cancel_but gets a SubmitCancelAction listener and ok_but
 * gets a SubmitOkAction listener, both built with this popup. onSubmitCallback takes one Integer,
 * unlike the no-argument callbacks of most popups here, and this class leaves it null. The back
 * key is turned off in the constructor, so pressing back does not close it.
 */
package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.SubmitCancelAction;
import app.popup.SubmitOkAction;

import app.helpers.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提交
 */
public final class SubmitTaskPW extends BasePopupWindow {
    public SubmitTaskPW(Context context) {
        super(context);
        setBackPressEnable(false);
        setContentView(R.layout.submit_task_popupwindow_layout);
    }
    
    /**
     * Declared with ? super Integer, so a caller can assign a function that accepts Integer or a
     * supertype such as Number or Object.
     */
    public Function1<? super Integer, Unit> onSubmitCallback;

    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onViewCreated(View v) {
        View cancel=v.findViewById(R.id.cancel_but);
        AppUtils.click(cancel,new SubmitCancelAction(this));
        View ok=v.findViewById(R.id.ok_but);
        AppUtils.click(ok,new SubmitOkAction(this));
    }

    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public Animator onCreateDismissAnimator() {
        // For example, a getHeight() of 1000 gives a path from 0 to 750, and onCreateShowAnimator()
        // plays it in reverse.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0f,getHeight()*0.75f},"showAnimator", 500L);

    }

    @Override
    public Animator onCreateShowAnimator() {
        // Starts at 0.75×getHeight() and ends at 0, where the content rests.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight()*0.75f, 0f},"showAnimator", 500L);
    }
}
