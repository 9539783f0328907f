/*
 * Popup with one ok button, wired to a WechatLoginConfirm listener built with this popup. That
 * listener can reach the public onOkCallback field, which this class leaves null. The constructor
 * turns off the back key before setting the layout that onViewCreated searches for ok_but.
 */
package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.WechatLoginConfirm;

import app.helpers.StringHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

/**
 * 微信登录
 */
public final class WechatloginPW extends BasePopupWindow {
    public WechatloginPW(Context context) {
        super(context);
        setBackPressEnable(false);
        setContentView(R.layout.wechat_login_popupwindow_layout);
    }
    /**
     * ok but
     */
    public Function0<Unit> onOkCallback;

    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onViewCreated(View v) {
        View okbut=v.findViewById(R.id.ok_but);
        AppUtils.click(okbut,new WechatLoginConfirm(this));
    }
    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public Animator onCreateDismissAnimator() {
        // Moves from 0 to 0.75×getHeight(). A getHeight() of 400 gives 0 to 300, and
        // onCreateShowAnimator() plays that path in reverse.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0f,getHeight()*0.75f},"showAnimator", 500L);

    }

    @Override
    public Animator onCreateShowAnimator() {
        // Starts at 0.75×getHeight() and ends at 0. getHeight() is read when the animator is
        // built, not when it plays.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight()*0.75f, 0f},"showAnimator", 500L);
    }
}
