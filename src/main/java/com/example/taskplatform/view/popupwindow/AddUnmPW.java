/*
 * Popup that asks for a quantity, using add_unm_popupwindow_layout. onViewCreated runs after the
 * constructor's setContentView and sets the title and label. It restricts the input field to
 * numbers. It then gives Ref.ObjectRef holders for the input, amount text and amount row to
 * AddUnmClickAction on view_but. AddUnmConfirmAction on ok_but gets only the input holder. Show
 * and dismiss run the same 500 vertical slide in opposite directions. The two callback fields are
 * public, and this class leaves them for other code to set.
 */
package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.AddUnmClickAction;
import app.popup.AddUnmConfirmAction;

import app.helpers.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import razerdp.basepopup.BasePopupWindow;

public final class AddUnmPW extends BasePopupWindow {
    /**
     * Public and never assigned here, so it is null until set from outside; takes one String.
     */
    public Function1<? super String, Unit> confirmCallback;
    /**
     * Also left unset here; takes a String and a TextView.
     */
    public Function2<? super String, ? super TextView, Unit> priceCallback;

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateDismissAnimator() {
        // Runs over the same range as the other popups, 0 to 0.75 × getHeight() on TRANSLATION_Y.
        // onCreateShowAnimator() reverses it.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0.0f, getHeight() * 0.75f}, "showAnimator", 500);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight() * 0.75f, 0.0f}, "showAnimator", 500);
    }

    public AddUnmPW(Context context) {
        super(context);
        // Back press is disabled, so pressing back does not dismiss the popup.
        setBackPressEnable(false);
        setContentView(R.layout.add_unm_popupwindow_layout);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public void onViewCreated(View contentView) {
        Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        View addUnmTitle = findViewById(R.id.add_unm_title);
        Intrinsics.checkExpressionValueIsNotNull(addUnmTitle, "findViewById<TextView>(R.id.add_unm_title)");
        ((TextView) addUnmTitle).setText("增加数量");

        View unmTv = findViewById(R.id.unm_tv);
        Intrinsics.checkExpressionValueIsNotNull(unmTv, "findViewById<TextView>(R.id.unm_tv)");
        ((TextView) unmTv).setText("数量: ");


        // The holder and the local refer to the same EditText, so the input-type change below also
        // applies to the view the actions read.
        Ref.ObjectRef edit = new Ref.ObjectRef();
        EditText unmEd = (EditText) findViewById(R.id.unm_ed);
        edit.element = unmEd;
        Intrinsics.checkExpressionValueIsNotNull(unmEd, "edit");
        // A number input, so the keyboard offers digits only. AddPricePW leaves
        // this field at the layout's input type.
        unmEd.setInputType(InputType.TYPE_CLASS_NUMBER);


        // The amount text and amount row are placed in holders without a null check, unlike the
        // input field.
        Ref.ObjectRef amountView = new Ref.ObjectRef();
        amountView.element = (TextView) findViewById(R.id.amount_ed);

        Ref.ObjectRef layout = new Ref.ObjectRef();
        layout.element = (LinearLayout) findViewById(R.id.amount_layout);

        View viewBut = findViewById(R.id.view_but);
        Intrinsics.checkExpressionValueIsNotNull(viewBut, "findViewById<Button>(R.id.view_but)");
        // Only view_but's action receives all three holders.
        AppUtils.click(viewBut, new AddUnmClickAction(this, edit, amountView, layout));
        View okBut = findViewById(R.id.ok_but);
        Intrinsics.checkExpressionValueIsNotNull(okBut, "findViewById<Button>(R.id.ok_but)");
        AppUtils.click(okBut, new AddUnmConfirmAction(this, edit));
    }
}
