/*
 * Popup that asks for a price, reusing the quantity popup's layout and changing only its title and
 * label. The constructor inflates the layout, and the base class then runs onViewCreated. That
 * method wraps the input field, amount text and amount row in Ref.ObjectRef holders and hands them
 * to the actions bound to the two buttons. Show and dismiss move the content vertically over 500
 * in opposite directions. The two public callback fields are not read or set anywhere in this
 * class.
 */
package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.AddPriceClickAction;
import app.popup.AddPriceConfirmAction;

import app.helpers.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup for entering a price. It shares add_unm_popupwindow_layout with AddUnmPW. The title and
 * label text set in onViewCreated are the only changes this class makes to that layout.
 */
public final class AddPricePW extends BasePopupWindow {

    /**
     * Public and never assigned here, so it is null until other code sets it; takes one String.
     */
    public Function1<? super String, Unit> confirmCallback;
    /**
     * Also unset by this class; takes a String and a TextView.
     */
    public Function2<? super String, ? super TextView, Unit> priceCallback;

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateDismissAnimator() {
        // Runs on TRANSLATION_Y between 0 and three quarters of getHeight(). If getHeight() returns
        // 800, the range is 0 to 600. onCreateShowAnimator() runs the same range in reverse.
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0.0f, getHeight() * 0.75f}, "showAnimator", 500);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight() * 0.75f, 0.0f}, "showAnimator", 500);
    }

    public AddPricePW(Context context) {
        super(context);
        // With back press disabled, pressing back does not dismiss this popup.
        setBackPressEnable(false);
        // Inflates the layout whose views onViewCreated looks up, so it has to come after
        // super(context).
        setContentView(R.layout.add_unm_popupwindow_layout);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "contentView");
        View addUnmTitle = findViewById(R.id.add_unm_title);
        Intrinsics.checkExpressionValueIsNotNull(addUnmTitle, "findViewById<TextView>(R.id.add_unm_title)");
        ((TextView) addUnmTitle).setText("增加价格");
        View unmTv = findViewById(R.id.unm_tv);
        Intrinsics.checkExpressionValueIsNotNull(unmTv, "findViewById<TextView>(R.id.unm_tv)");
        ((TextView) unmTv).setText("价格: ");
        // The three views are cast straight into holders, and the click actions read them through
        // these holders.
        Ref.ObjectRef edit = new Ref.ObjectRef();
        edit.element = (EditText) findViewById(R.id.unm_ed);
        Ref.ObjectRef amountView = new Ref.ObjectRef();
        amountView.element = (TextView) findViewById(R.id.amount_ed);
        Ref.ObjectRef layout = new Ref.ObjectRef();
        layout.element = (LinearLayout) findViewById(R.id.amount_layout);
        View viewBut = findViewById(R.id.view_but);
        Intrinsics.checkExpressionValueIsNotNull(viewBut, "findViewById<Button>(R.id.view_but)");
        // view_but gets the action holding all three views, while ok_but below gets only the
        // input-field holder.
        AppUtils.click(viewBut, new AddPriceClickAction(this, edit, amountView, layout));
        View okBut = findViewById(R.id.ok_but);
        Intrinsics.checkExpressionValueIsNotNull(okBut, "findViewById<Button>(R.id.ok_but)");
        AppUtils.click(okBut, new AddPriceConfirmAction(this, edit));
    }
}
