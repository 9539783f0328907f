package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.taskplatform.R;
import com.example.taskplatform.viewmodel.PersonalInformationViewModel;

import app.helpers.AppUtils;

import app.popup.EditViewDismissAction;
import app.popup.NicknameSaveAction;

import app.helpers.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup with one text field and cancel and OK buttons. Cancel runs EditViewDismissAction and OK
 * runs NicknameSaveAction.
 */
public final class EditVIiewPW extends BasePopupWindow {
    /**
     * editEt and ok are assigned in onViewCreated, so they stay null until the content view exists.
     */
    public EditText editEt;
    public final PersonalInformationViewModel viewModel;
    public TextView ok;

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateDismissAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0.0f, getHeight() * 0.75f}, "showAnimator", 500);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight() * 0.75f, 0.0f}, "showAnimator", 500);
    }

    public EditVIiewPW(Context context, PersonalInformationViewModel vm) {
        super(context);
        // vm must be non-null. The check throws before the field is stored.
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        this.viewModel = vm;
        setBackPressEnable(false);
        setContentView(R.layout.editview_popupwindow_layout);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "contentView");
        View findViewById = v.findViewById(R.id.edit_edpv);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.findViewById(R.id.edit_edpv)");
        this.editEt = (EditText) findViewById;
        View findViewById2 = v.findViewById(R.id.cancel_edpv);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "v.findViewById<TextView>(R.id.cancel_edpv)");
        AppUtils.click(findViewById2, new EditViewDismissAction(this));
        View findViewById3 = v.findViewById(R.id.ok_edpv);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "v.findViewById(R.id.ok_edpv)");
        TextView textView = (TextView) findViewById3;
        this.ok = textView;
        // The save action receives only this popup. The field and button it may need are reachable
        // through the public fields set above.
        AppUtils.click(textView, new NicknameSaveAction(this));
    }
}
