/*
 * Popup with a numeric time field and two buttons. It reuses the add_unm layout and relabels it.
 * It limits the input field to numbers and wraps the input, the amount_ed text view and the amount
 * layout in Kotlin Ref.ObjectRef holders that are passed to the listeners. view_but gets a
 * TopTaskClickAction with all three holders, and ok_but gets a TopTaskTimeSubmit with only the
 * input holder. onViewButCallback takes a string and a TextView, onOkCallback takes a string, and
 * this class leaves both null.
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

import app.popup.TopTaskClickAction;
import app.popup.TopTaskTimeSubmit;

import app.helpers.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import razerdp.basepopup.BasePopupWindow;

/**
 * 任务置顶时间
 */
public final class TopTaskPW extends BasePopupWindow {
    
    /**
     * 金额查看
     */
    public Function2<? super String, ? super TextView, Unit> onViewButCallback;
    /**
     * ok
     */
    public Function1<? super String, Unit> onOkCallback;
    
    public TopTaskPW(Context context) {
        super(context);
        setBackPressEnable(false);
        // Reuses the add_unm layout. onViewCreated overwrites its title and label with the top-task
        // texts.
        setContentView(R.layout.add_unm_popupwindow_layout);
    }
    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onViewCreated(View v) {
        View aView= v.findViewById(R.id.add_unm_title);
        TextView addunmtitle= (TextView) aView;
        addunmtitle.setText("置顶设置");

        aView=v.findViewById(R.id.unm_tv);
        TextView unmtv= (TextView) aView;
        unmtv.setText("时间:");

        // Each holder is a mutable slot shared with the listeners. Its element is set right after
        // the holder is made, before any listener is built.
        Ref.ObjectRef<EditText> edit = new Ref.ObjectRef<>();
        EditText unmed=v.findViewById(R.id.unm_ed);
        edit.element= unmed;
        // TYPE_CLASS_NUMBER without sign or decimal flags asks for a digit keyboard. The field can
        // still be empty when a button is tapped.
        unmed.setInputType(InputType.TYPE_CLASS_NUMBER);
        Ref.ObjectRef<TextView> amountRef = new Ref.ObjectRef<>();
        // No cast is needed here: findViewById's generic return type is taken from the holder's
        // element type.
        amountRef.element= v.findViewById(R.id.amount_ed);
        Ref.ObjectRef<LinearLayout> amountLayoutRef = new Ref.ObjectRef<>();
        amountLayoutRef.element= v.findViewById(R.id.amount_layout);
        View viewbut=v.findViewById(R.id.view_but);
        AppUtils.click(viewbut,new TopTaskClickAction(this,edit,amountRef,amountLayoutRef));
        View okbut=v.findViewById(R.id.ok_but);
        AppUtils.click(okbut,new TopTaskTimeSubmit(this,edit));
    }

    ///////////////////////////////////////////////////////////////////////////
    // animator
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public Animator onCreateDismissAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{0f,getHeight()*0.75f},"showAnimator", 500L);

    }

    @Override
    public Animator onCreateShowAnimator() {
        return StringHelper.createFloatAnimator(getDisplayAnimateView(), View.TRANSLATION_Y, new float[]{getHeight()*0.75f, 0f},"showAnimator", 500L);
    }
}
