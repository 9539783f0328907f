package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.ImageUtils;

import app.popup.WechatLoginConfirm;

import app.helpers.MessageHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

/**
 * 微信登录
 */
public final class WechatloginPW extends BasePopupWindow {
    /**
     * Only the ok button is wired, through WechatLoginConfirm, which receives this popup.
     */
    public WechatloginPW(Context context) {
        super(context);
        E(false);
        F(R.layout.wechat_login_popupwindow_layout);
    }
    /**
     * ok but
     */
    public Function0<Unit> onOkCallback;

    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void B(View v) {
        View okbut=v.findViewById(R.id.ok_but);
        ImageUtils.click(okbut,new WechatLoginConfirm(this));
    }
    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public Animator o() {
        // Moves from 0 to 0.75×k(). A k() of 400 gives 0 to 300, and s() plays that path in
        // reverse.
        return MessageHelper.createFloatAnimator(i, View.TRANSLATION_Y, new float[]{0f,k()*0.75f},"showAnimator", 500L);

    }

    @Override
    public Animator s() {
        return MessageHelper.createFloatAnimator(i, View.TRANSLATION_Y, new float[]{k()*0.75f, 0f},"showAnimator", 500L);
    }
}
