/*
 * Runs the withdrawal screen. When data loads, it requests the user's cash-out info and keeps the
 * returned limits, balance and Alipay binding state in public fields. It also shows the daily
 * limits and the remaining count. The confirm button's handler, WithdrawalAlipayHost, reads those
 * fields and either opens the Alipay binding popup or validates an amount and submits it. Three
 * LiveData observers complete the flow: cash-out info fills the fields, a successful binding
 * dismisses the popup and marks Alipay as bound, and a withdrawal result shows WithdrawalPW.
 */
package com.example.taskplatform.view.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityWithdrawalBinding;
import com.example.taskplatform.model.SendSmsCodeBase;
import com.example.taskplatform.model.UserCashOutInfoBase;
import com.example.taskplatform.view.popupwindow.InformationPW;
import com.example.taskplatform.view.popupwindow.WithdrawalPW;
import com.example.taskplatform.viewmodel.WithdrawalViewModel;

import app.helpers.AppUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public final class WithdrawalActivity extends BaseActivity<WithdrawalViewModel, ActivityWithdrawalBinding> {

    public static final int ZERO = 0;

    /**
     * Holds the binding popup opened by WithdrawalAlipayHost, so that the binding-success observer
     * can dismiss it.
     */
    public InformationPW informationPopup;
    //参数获取对象
    public Map<String, String> payParams = MapsKt.mutableMapOf(new Pair<>("", ""));
    //user参数获取
    public Map<String, String> userParams = MapsKt.mutableMapOf(new Pair<>("", ""));
    //支付宝绑定参数获取
    public boolean alipayBound;
    /**
     * These limits and the balance stay 0.0 until the cash-out info observer runs, so a withdrawal
     * tried before then fails the balance check for any positive amount.
     */
    public double cashOutUpperLimit;
    public double cashOutLowerLimit;
    public double coinBalance;
    /**
     * This is the daily limit minus the times already used; for example, 3 - 1 = 2.
     */
    public int remainingWithdrawals;

    public WithdrawalActivity() {
        super(WithdrawalInflater.INSTANCE);
    }

    @Override
    public void initView() {
        ActivityWithdrawalBinding binding = getBinding();
        TextView titleTv = binding.title.titleTv;
        Intrinsics.checkExpressionValueIsNotNull(titleTv, "title.titleTv");
        titleTv.setText(getString(R.string.immediate_withdrawal));
        CheckBox alipayCb = binding.alipayCb;
        Intrinsics.checkExpressionValueIsNotNull(alipayCb, "alipayCb");
        // Alipay starts selected, and the alipayLayout click keeps it selected.
        alipayCb.setChecked(true);
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives through the cash-out info observer registered in initVM.
        getVm().getuserCashOutInfo(false);
    }

    @Override
    public void initVM() {
        /**
         * 用户提现信息回调
         */
        getVm().getMgUserCashOutInfoLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Runs on each cash-out info result and overwrites every limit field and label.
                UserCashOutInfoBase data = (UserCashOutInfoBase) o;
                //用户id
                WithdrawalActivity.this.userParams.put("id", String.valueOf(data.getUser_id()));
                //用户支付宝是否已绑定
                if (!Intrinsics.areEqual(data.getAlipay_name(), "") && !Intrinsics.areEqual(data.getAlipay_account(), "")) {
                    alipayBound = true;
                }

                ActivityWithdrawalBinding binding = getBinding();
                //单次提现额度上限
                cashOutUpperLimit = data.getCash_out_limit_upper_amount();
                //单次提现额度下限
                cashOutLowerLimit = data.getCash_out_limit_lower_amount();
                //用户账户剩余金额（即剩余可提现金额）
                coinBalance = data.getCoin();
                //今日剩余提现次数
                remainingWithdrawals = data.getNum_cash_out_limit() - data.getNum_cash_out_used();

                TextView numberWithdrawals = binding.numberWithdrawals;
                Intrinsics.checkExpressionValueIsNotNull(numberWithdrawals, "numberWithdrawals");
                numberWithdrawals.setText(new StringBuilder().append("今日可用提现").append(remainingWithdrawals).append('次').toString());

                TextView tv2 = binding.tv2;
                Intrinsics.checkExpressionValueIsNotNull(tv2, "tv2");
                // Doubles print with a decimal part, so an upper limit of 100 shows as 100.0.
                tv2.setText(new StringBuilder().append("2.一天内可提现").append(data.getNum_cash_out_limit()).append("次，单次额度不能大于").append(cashOutUpperLimit).append("元,不能小于").append(cashOutLowerLimit).append('元').toString());

                TextView contentCashOutTime = binding.contentCashOutTime;
                Intrinsics.checkExpressionValueIsNotNull(contentCashOutTime, "contentCashOutTime");
                contentCashOutTime.setText(new StringBuilder().append("3.到帐时间:").append(data.getContent_cash_out_time()).toString());
            }
        });

        /**
         * 支付宝绑定成功回调
         */
        getVm().getMUpUserInfoLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                SendSmsCodeBase data = (SendSmsCodeBase) o;
                WithdrawalActivity context = WithdrawalActivity.this;
                Intrinsics.checkParameterIsNotNull(context, "context");
                Intrinsics.checkParameterIsNotNull("支付宝绑定成功！", "s");
                Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                toast.setText("支付宝绑定成功！");
                toast.show();
                // informationPopup must have been set by the unbound branch of
                // WithdrawalAlipayHost. If it is null, this throws
                // UninitializedPropertyAccessException before alipayBound is set.
                BasePopupWindow information = informationPopup;
                if (information != null) {
                    information.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("information");
                    throw null;
                }
                alipayBound = true;
            }
        });

        /**
         * 提现申请回调
         */
        getVm().getWithdrawLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The payload is not read; any emitted value shows the WithdrawalPW notice.
                SendSmsCodeBase data = (SendSmsCodeBase) o;
                //申请提现成功后弹出提示
                new WithdrawalPW(WithdrawalActivity.this).showPopupWindow();
            }
        });
    }

    @Override
    public void initClick() {
        super.initClick();
        ActivityWithdrawalBinding binding = getBinding();
        ImageView titleReturn = binding.title.titleReturn;
        Intrinsics.checkExpressionValueIsNotNull(titleReturn, "title.titleReturn");
        AppUtils.click(titleReturn, () -> {
            finish();
            return Unit.INSTANCE;
        });


        // The VIP entry row opens MyVipActivity.
        LinearLayout openVipLayout = binding.openVipLayout.ll;
        Intrinsics.checkExpressionValueIsNotNull(openVipLayout, "openVipLayout.openVipLayoutBack");
        AppUtils.click(openVipLayout, () -> {
            startActivity(MyVipActivity.class);
            return Unit.INSTANCE;
        });

        LinearLayout alipayLayout = binding.alipayLayout;
        Intrinsics.checkExpressionValueIsNotNull(alipayLayout, "alipayLayout");
        // Tapping the Alipay row checks Alipay and unchecks WeChat, so only one choice is shown as
        // selected.
        AppUtils.click(alipayLayout, () -> {
            CheckBox alipayCb = binding.alipayCb;
            Intrinsics.checkExpressionValueIsNotNull(alipayCb, "alipayCb");
            alipayCb.setChecked(true);
            CheckBox wechatCb = binding.wechatCb;
            Intrinsics.checkExpressionValueIsNotNull(wechatCb, "wechatCb");
            wechatCb.setChecked(false);
            return Unit.INSTANCE;
        });

        Button openNow = binding.openNow;
        Intrinsics.checkExpressionValueIsNotNull(openNow, "openNow");
        // Validation and submission happen in WithdrawalAlipayHost. It receives the binding and
        // this activity so it can read the limits and rewrite payParams.
        AppUtils.click(openNow, new WithdrawalAlipayHost(binding, this));
    }
}
