/*
 * Confirmation popup with cancel and OK buttons that slides vertically over 500 on show and
 * dismiss. The constructor only inflates the layout. onViewCreated then wires cancel_but to
 * ExitAppDismiss and ok_but to ExitAppConfirm, and both actions receive this popup.
 */
package com.example.taskplatform.view.popupwindow;

import android.content.Context;
import android.animation.Animator;
import android.view.View;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.ExitAppDismiss;
import app.popup.ExitAppConfirm;

import app.helpers.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class ExitAppTaskPW extends BasePopupWindow {


    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateDismissAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0.0f, getHeight() * 0.75f}, "showAnimator", 500);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight() * 0.75f, 0.0f}, "showAnimator", 500);
    }

    public ExitAppTaskPW(Context context) {
        // Unlike the other popups here, back-press handling is left at the base class setting.
        super(context);
        setContentView(R.layout.exit_app_popupwindow_layout);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "contentView");
        // Lookups go through the content view v, and each result is null-checked before its click
        // binding.
        View cancelBut = v.findViewById(R.id.cancel_but);
        Intrinsics.checkExpressionValueIsNotNull(cancelBut, "v.findViewById<TextView>(R.id.cancel_but)");
        AppUtils.click(cancelBut, new ExitAppDismiss(this));
        View okBut = v.findViewById(R.id.ok_but);
        Intrinsics.checkExpressionValueIsNotNull(okBut, "v.findViewById<Button>(R.id.ok_but)");
        AppUtils.click(okBut, new ExitAppConfirm(this));
    }
}
