/*
 * Shows how many paid and free refreshes remain and offers two actions. The counts are fixed in
 * the constructor. onViewCreated writes each count into its own label, picks one of two
 * description texts from their sum, and wires vip_tv to RefreshTaskConfirm and ok_but to
 * RefreshTaskCallback, both built with this popup. The three text views are kept in public fields
 * so they can be changed later, and onVipCallback and onOkCallback are public fields that this
 * class leaves null.
 */
package com.example.taskplatform.view.popupwindow;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.taskplatform.R;

import app.helpers.AppUtils;

import app.popup.RefreshTaskCallback;
import app.popup.RefreshTaskConfirm;

import app.helpers.StringHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

/**
 * 刷新任务
 */
public final class RefreshTaskPW extends BasePopupWindow {
    public TextView refreshPayTv;
    public TextView refreshFreeTv;
    public TextView descriptionTv;
    
    public final int payRefreshCount;
    public final int freeRefreshCount;
    
    /**
     * Both counts are fixed when the popup is built. onViewCreated only reads them, so showing new
     * counts needs a new popup.
     */
    public RefreshTaskPW(Context context, int payRefreshCount, int freeRefreshCount) {
        super(context);
        this.payRefreshCount = payRefreshCount;
        this.freeRefreshCount = freeRefreshCount;
        // setContentView runs before setBackPressEnable here, the reverse of most popups in this
        // package. Both counts are already set by then.
        setContentView(R.layout.refresh_task_popupwindow_layout);
        setBackPressEnable(false);
    }
    /**
     * vip
     */
    public Function0<Unit> onVipCallback;
    /**
     * Left null here, like onVipCallback; the listeners wired in onViewCreated receive the popup
     * and can reach both.
     */
    public Function0<Unit> onOkCallback;

    ///////////////////////////////////////////////////////////////////////////
    // view init
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onViewCreated(View v) {
        View aView=v.findViewById(R.id.refresh_pay_tv);
        TextView payTv= (TextView) aView;
        this.refreshPayTv=payTv;

        aView=v.findViewById(R.id.refresh_free_tv);
        TextView freeTv= (TextView) aView;
        this.refreshFreeTv=freeTv;

        // For example, payRefreshCount 3 gives 付费刷新:3 次. The number is appended as written, so a
        // negative count shows its minus sign.
        payTv.setText(StringHelper.newBuilderWithString("付费刷新:")
            .append(payRefreshCount).append(" 次").toString());

        freeTv.setText(StringHelper.newBuilderWithString("免费刷新:")
            .append(freeRefreshCount).append(" 次").toString());

        aView=v.findViewById(R.id.description_tv);
        TextView descriptiontv= (TextView) aView;
        this.descriptionTv=descriptiontv;

        View vip=v.findViewById(R.id.vip_tv);
        AppUtils.click(vip,new RefreshTaskConfirm(this));
        View ok=v.findViewById(R.id.ok_but);
        AppUtils.click(ok,new RefreshTaskCallback(this));

        // The sum picks the text. Pay 0 and free 2 give 2, so the first text shows, and both 0
        // give the used-up text. A negative count can pull the sum to 0 or below. Int addition can
        // also wrap, so two counts near Integer.MAX_VALUE give the used-up text too.
        if (freeRefreshCount + payRefreshCount > 0) {
            descriptiontv.setText("      确认刷新后自动刷新，刷新会使任务排名靠前，次数用完之后可再次购买刷新");
        } else {
            descriptiontv.setText("您的刷新次数已用完，是否立即购买？(您也可以去【我的】->【购买刷新】里购买)");
        }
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
