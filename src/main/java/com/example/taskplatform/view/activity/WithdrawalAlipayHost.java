/*
 * Handles the confirm-withdrawal click for WithdrawalActivity, using the activity's public fields
 * as shared state. When Alipay is not bound, it opens an InformationPW whose OK action is a
 * WithdrawalAlipaySaveLambda built around this host, and stores the popup on the activity. When
 * Alipay is bound, it rebuilds payParams from the typed amount and checks that amount against the
 * balance and the single-withdrawal limits. It then either calls the view model's withdraw or
 * shows a toast naming the rule that failed.
 */
package com.example.taskplatform.view.activity;

import android.widget.EditText;
import android.widget.Toast;

import com.example.taskplatform.databinding.ActivityWithdrawalBinding;
import app.ui.listener.WithdrawalAlipaySaveLambda;
import com.example.taskplatform.view.popupwindow.InformationPW;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class WithdrawalAlipayHost extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The activity whose fields are read, and whose payParams map is rewritten, on each click.
     */
    public final WithdrawalActivity owner;
    public final ActivityWithdrawalBinding binding;

    public WithdrawalAlipayHost(ActivityWithdrawalBinding binding, WithdrawalActivity activity) {
        // The arity of 0 matches invoke, which takes no arguments.
        super(0);
        this.binding = binding;
        this.owner = activity;
    }

    @Override
    public Unit invoke() {
        if (owner.alipayBound) {
            //支付宝已绑定
            owner.payParams.clear();
            Map<String, String> map = owner.payParams;
            EditText amountEt = binding.rechargeAmountEt;
            Intrinsics.checkExpressionValueIsNotNull(amountEt, "rechargeAmountEt");
            WithdrawalActivity context = owner;
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull("提现金额不能为空", "c");
            // The empty-amount toast is built up front and handed to textOrToast; only a non-null
            // text moves on to validation.
            Toast toast = Toast.makeText(context, "提现金额不能为空", Toast.LENGTH_SHORT);
            if (toast == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String textOrToast = AppUtils.textOrToast(amountEt, toast);
            if (textOrToast != null) {
                map.put("amount", textOrToast);
                owner.payParams.put("pay_type", "1");
                EditText rechargeAmountEt = binding.rechargeAmountEt;
                Intrinsics.checkExpressionValueIsNotNull(rechargeAmountEt, "rechargeAmountEt");
                double parseDouble;
                try {
                    parseDouble = Double.parseDouble(rechargeAmountEt.getText().toString());
                } catch (NumberFormatException e) {
                    // Text that is no number, such as a lone ".", is refused like the limits below.
                    Toast makeText = Toast.makeText(owner, "", Toast.LENGTH_SHORT);
                    makeText.setText("提现金额格式不正确!");
                    makeText.show();
                    return Unit.INSTANCE;
                }

                // Checks run in order: balance, then the lower limit, then the upper limit. With a
                // balance of 50, a lower limit of 10 and an upper limit of 100, 60 fails the
                // balance check, 5 is below the lower limit, and 30 is submitted. With a balance
                // of 500, 200 exceeds the upper limit. All three bounds are inclusive.
                if (parseDouble <= owner.coinBalance) {
                    if (parseDouble < owner.cashOutLowerLimit) {
                        //提现金额不能小于最低可提现金额
                        WithdrawalActivity toastContext = owner;
                        Intrinsics.checkParameterIsNotNull(toastContext, "context");
                        Intrinsics.checkParameterIsNotNull("提现金额不能小于最低可提现金额!", "s");
                        Toast makeText = Toast.makeText(toastContext, "", Toast.LENGTH_SHORT);
                        makeText.setText("提现金额不能小于最低可提现金额!");
                        makeText.show();
                    } else if (parseDouble <= owner.cashOutUpperLimit) {
                        //满足提现条件
                        owner.getVm().withdraw(owner.payParams,true);
                    } else {
                        //提现金额不能大于最高可提现金额
                        WithdrawalActivity toastContext = owner;
                        Intrinsics.checkParameterIsNotNull(toastContext, "context");
                        Intrinsics.checkParameterIsNotNull("提现金额不能大于最高可提现金额!", "s");
                        Toast makeText = Toast.makeText(toastContext, "", Toast.LENGTH_SHORT);
                        makeText.setText("提现金额不能大于最高可提现金额!");
                        makeText.show();
                    }
                } else {
                    //提现金额不能大于用户余额
                    WithdrawalActivity toastContext = owner;
                    Intrinsics.checkParameterIsNotNull(toastContext, "context");
                    Intrinsics.checkParameterIsNotNull("提现金额不能大于用户余额!", "s");
                    Toast makeText = Toast.makeText(toastContext, "", Toast.LENGTH_SHORT);
                    makeText.setText("提现金额不能大于用户余额!");
                    makeText.show();
                }
            }
        } else {
            //支付宝未绑定
            InformationPW information = new InformationPW(owner);
            // With this off, taps outside the popup don't close it.
            information.setOutSideDismiss(false);
            information.showPopupWindow();
            WithdrawalAlipaySaveLambda callback = new WithdrawalAlipaySaveLambda(this);
            Intrinsics.checkParameterIsNotNull(callback, "okClick");
            information.okClick = callback;
            // The popup is stored so the binding-success observer in WithdrawalActivity can
            // dismiss it. Each unbound click replaces the previous reference.
            owner.informationPopup = information;
        }
        return Unit.INSTANCE;
    }
}
