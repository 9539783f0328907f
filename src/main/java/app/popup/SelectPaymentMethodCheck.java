/*
 * Callback that inspects the payMethod string of the SelectPaymentMethodPW host and returns Unit
 * in every case. Only the values alipay and wechat reach the final not-null check on the method
 * name.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.SelectPaymentMethodPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectPaymentMethodCheck extends Lambda<Unit> implements Function0<Unit> {
    public final SelectPaymentMethodPW host;

    public SelectPaymentMethodCheck(SelectPaymentMethodPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        String payMethod = this.host.payMethod;
        int hashCode = payMethod.hashCode();
        // The hash code picks a branch and equals then confirms the exact string, so a different
        // value with the same hash still returns early.
        if (hashCode != -1414960566) {
            if (hashCode != -791770330 || !payMethod.equals("wechat")) {
                return Unit.INSTANCE;
            }
        } else if (!payMethod.equals("alipay")) {
            return Unit.INSTANCE;
        }
        String message = this.host.payMethod;
        Intrinsics.checkParameterIsNotNull(message, "message");
        return Unit.INSTANCE;
    }
}
