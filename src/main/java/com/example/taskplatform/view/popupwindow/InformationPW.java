package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.InformationDismiss;
import app.popup.InformationSubmit;

import app.helpers.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

/**
 * Form popup with name and account fields. The amount row exists in the layout but is hidden in
 * onViewCreated.
 */
public final class InformationPW extends BasePopupWindow {
    public EditText accountEt;
    public LinearLayout amountLayout;
    public EditText nameEt;
    /**
     * Takes two strings. This class never assigns it; the owner must set it.
     */
    public Function2<? super String, ? super String, Unit> okClick;

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateDismissAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0.0f, getHeight() * 0.75f}, "showAnimator", 500);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight() * 0.75f, 0.0f}, "showAnimator", 500);
    }

    public InformationPW(Context context) {
        super(context);
        setBackPressEnable(false);
        setContentView(R.layout.information_popupwindow_layout);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "contentView");
        View findViewById = v.findViewById(R.id.name_information_ed);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.findViewById(R.id.name_information_ed)");
        // nameEt and accountEt are assigned here, so they stay null until onViewCreated has run.
        this.nameEt = (EditText) findViewById;
        View findViewById2 = v.findViewById(R.id.account_information_ed);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "v.findViewById(R.id.account_information_ed)");
        this.accountEt = (EditText) findViewById2;
        View findViewById3 = v.findViewById(R.id.amount_information_ed);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "v.findViewById(R.id.amount_information_ed)");
        EditText editText = (EditText) findViewById3;
        View findViewById4 = v.findViewById(R.id.amount_information_layout);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "v.findViewById(R.id.amount_information_layout)");
        LinearLayout linearLayout = (LinearLayout) findViewById4;
        this.amountLayout = linearLayout;
        // 8 is View.GONE, so the amount row takes no space and only the name and account fields
        // show.
        linearLayout.setVisibility(8);
        View findViewById5 = v.findViewById(R.id.cancel_information);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "v.findViewById<TextView>(R.id.cancel_information)");
        AppUtils.click(findViewById5, new InformationDismiss(this));
        View findViewById6 = v.findViewById(R.id.ok_information);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "v.findViewById<TextView>(R.id.ok_information)");
        // The submit action receives only this popup. The fields it may read are the public ones
        // set above.
        AppUtils.click(findViewById6, new InformationSubmit(this));
    }
}
