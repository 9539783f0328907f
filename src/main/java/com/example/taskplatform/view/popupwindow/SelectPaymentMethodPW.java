/*
 * Payment-method popup that fills a fixed set of views and wires two taps. onViewCreated keeps the
 * order-number, price and type text views, the WeChat check box and the open-now button in public
 * fields. It then writes fixed starting texts and checks the box. wechat_layout gets a
 * SelectWechatAction listener and the button gets a SelectPaymentMethodCheck listener, both built
 * with this popup. Unlike most popups here, the constructor does not call setBackPressEnable, so
 * the library's default back-key handling applies.
 */
package com.example.taskplatform.view.popupwindow;

import android.content.Context;
import android.animation.Animator;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.SelectPaymentMethodCheck;
import app.popup.SelectWechatAction;

import app.helpers.StringHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择支付方式
 */
public final class SelectPaymentMethodPW extends BasePopupWindow {
    public TextView orderNumberTv;
    public TextView priceTv;
    public TextView vipTypeTv;
    public CheckBox wechatCb;
    public Button openNowBut;
    /**
     * Public and mutable. This class never changes it after this starting value, which matches the
     * check box being checked in onViewCreated.
     */
    public String payMethod = "wechat";

    public SelectPaymentMethodPW(Context context){
        super(context);
        setContentView(R.layout.select_payment_method_popupwindow_layout);
    }
    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onViewCreated(View v) {
        View aView= v.findViewById(R.id.vip_order_number);
        TextView viporderumbertv= (TextView) aView;
        this.orderNumberTv=viporderumbertv;

        aView=v.findViewById(R.id.price_tv);
        TextView pricetv= (TextView) aView;
        this.priceTv=pricetv;
        aView=v.findViewById(R.id.vip_type_tv);
        TextView viptypetv= (TextView) aView;
        this.vipTypeTv=viptypetv;

        aView=v.findViewById(R.id.wechat_cb);
        CheckBox wcb= (CheckBox) aView;
        this.wechatCb=wcb;

        aView=v.findViewById(R.id.open_now);
        Button opennowbut= (Button) aView;
        this.openNowBut=opennowbut;

        View wechatlayout=v.findViewById(R.id.wechat_layout);
        AppUtils.click(wechatlayout,new SelectWechatAction(this));

        // These starting texts are fixed strings. Real values have to be written through the
        // public text-view fields after onViewCreated.
        pricetv.setText("￥:null元");

        // setText(null) leaves the type view empty.
        viptypetv.setText(null);

        viporderumbertv.setText("订单号：null");

        wcb.setChecked(true);

        AppUtils.click(opennowbut,new SelectPaymentMethodCheck(this));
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
