/*
 * Popup with one edit field and cancel and OK buttons, tied to a PersonalInformationViewModel
 * given at construction. The constructor checks and stores the view model, then inflates the
 * layout. onViewCreated stores the EditText and the OK view in public fields. It then wires cancel
 * to EditViewDismissAction and OK to NicknameSaveAction. Both actions receive this popup, whose
 * public fields expose the edit field, the OK view and the view model.
 */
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

public final class EditVIiewPW extends BasePopupWindow {
    /**
     * editEt and ok are assigned in onViewCreated, so they stay null until the content view exists.
     */
    public EditText editEt;
    /**
     * Set once in the constructor after a null check, so it is non-null for the popup's lifetime.
     */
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
        // Throws if vm is null, before anything is stored or inflated.
        Intrinsics.checkParameterIsNotNull(vm, "vm");
        this.viewModel = vm;
        // Back press is disabled, so pressing back does not dismiss the popup.
        setBackPressEnable(false);
        setContentView(R.layout.editview_popupwindow_layout);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "contentView");
        // Lookups go through v, the content view passed in, rather than the popup's own
        // findViewById.
        View editEdpv = v.findViewById(R.id.edit_edpv);
        Intrinsics.checkExpressionValueIsNotNull(editEdpv, "v.findViewById(R.id.edit_edpv)");
        this.editEt = (EditText) editEdpv;
        View cancelEdpv = v.findViewById(R.id.cancel_edpv);
        Intrinsics.checkExpressionValueIsNotNull(cancelEdpv, "v.findViewById<TextView>(R.id.cancel_edpv)");
        AppUtils.click(cancelEdpv, new EditViewDismissAction(this));
        View okEdpv = v.findViewById(R.id.ok_edpv);
        Intrinsics.checkExpressionValueIsNotNull(okEdpv, "v.findViewById(R.id.ok_edpv)");
        // The same TextView is stored in ok and bound to the save action.
        TextView textView = (TextView) okEdpv;
        this.ok = textView;
        AppUtils.click(textView, new NicknameSaveAction(this));
    }
}
