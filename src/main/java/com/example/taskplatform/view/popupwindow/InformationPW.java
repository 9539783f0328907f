/*
 * Form popup with name and account fields and cancel and OK buttons, sliding vertically over 500
 * on show and dismiss. The constructor inflates the layout. onViewCreated stores the two EditTexts
 * and the amount row in public fields, hides the amount row, and wires cancel to
 * InformationDismiss and OK to InformationSubmit. Both actions receive this popup. okClick is a
 * public callback taking two Strings that this class never assigns or calls, so it is null until
 * other code sets it.
 */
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
    /**
     * Holds the amount row after onViewCreated, by which point it is already GONE.
     */
    public LinearLayout amountLayout;
    public EditText nameEt;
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
        // Back press is disabled, so pressing back does not dismiss the popup.
        setBackPressEnable(false);
        setContentView(R.layout.information_popupwindow_layout);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "contentView");
        View nameInformationEd = v.findViewById(R.id.name_information_ed);
        Intrinsics.checkExpressionValueIsNotNull(nameInformationEd, "v.findViewById(R.id.name_information_ed)");
        // nameEt and accountEt are assigned here, so they stay null until onViewCreated has run.
        this.nameEt = (EditText) nameInformationEd;
        View accountInformationEd = v.findViewById(R.id.account_information_ed);
        Intrinsics.checkExpressionValueIsNotNull(accountInformationEd, "v.findViewById(R.id.account_information_ed)");
        this.accountEt = (EditText) accountInformationEd;
        View amountInformationEd = v.findViewById(R.id.amount_information_ed);
        Intrinsics.checkExpressionValueIsNotNull(amountInformationEd, "v.findViewById(R.id.amount_information_ed)");
        // The amount EditText is looked up and null-checked but kept only in this local, so no
        // field holds it.
        EditText editText = (EditText) amountInformationEd;
        View amountInformationLayout = v.findViewById(R.id.amount_information_layout);
        Intrinsics.checkExpressionValueIsNotNull(amountInformationLayout, "v.findViewById(R.id.amount_information_layout)");
        LinearLayout linearLayout = (LinearLayout) amountInformationLayout;
        this.amountLayout = linearLayout;
        // Hidden entirely, so the amount row takes no space and only the name and account fields
        // show.
        linearLayout.setVisibility(View.GONE);
        View cancelInformation = v.findViewById(R.id.cancel_information);
        Intrinsics.checkExpressionValueIsNotNull(cancelInformation, "v.findViewById<TextView>(R.id.cancel_information)");
        // Both actions receive this popup, whose public fields expose the name and account inputs.
        AppUtils.click(cancelInformation, new InformationDismiss(this));
        View okInformation = v.findViewById(R.id.ok_information);
        Intrinsics.checkExpressionValueIsNotNull(okInformation, "v.findViewById<TextView>(R.id.ok_information)");
        AppUtils.click(okInformation, new InformationSubmit(this));
    }
}
