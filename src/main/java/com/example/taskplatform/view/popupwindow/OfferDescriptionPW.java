package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.OfferDescriptionDismiss;

import app.helpers.StringHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * 出价说明
 */
public final class OfferDescriptionPW extends BasePopupWindow {
    
    public TextView tipsTv;
    public final String tips;
    
    /**
     * tips is stored before setContentView runs and onViewCreated shows it unchanged. A null tips
     * leaves the text view empty, because TextView shows null as empty text.
     */
    public OfferDescriptionPW(Context context, String tips) {
        super(context);
        this.tips = tips;
        setBackPressEnable(false);
        setContentView(R.layout.offer_description_popupwindow_layout);
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onViewCreated(View v) {
        // Views here are looked up through findViewById(...) on the popup rather than through v.
        View aView=findViewById(R.id.tipsarr_tv);
        TextView tipsTv= (TextView) aView;
        // Kept in tipsTv, which lets the text be changed after onViewCreated has run.
        this.tipsTv= tipsTv;
        tipsTv.setText(this.tips);
        View ok= findViewById(R.id.ok);
        AppUtils.click(ok,new OfferDescriptionDismiss(this));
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
