/*
 * Zero-argument callback that records WeChat as the payment choice on the popup and ticks its
 * WeChat checkbox.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.SelectPaymentMethodPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectWechatAction extends Lambda<Unit> implements Function0<Unit> {
    public final SelectPaymentMethodPW host;

    public SelectWechatAction(SelectPaymentMethodPW selectPaymentMethodPW) {
        super(0);
        this.host = selectPaymentMethodPW;
    }

    @Override
    public Unit invoke() {
        // The choice is stored before the box is ticked; this action does not touch any other
        // checkbox.
        this.host.payMethod = "wechat";
        this.host.wechatCb.setChecked(true);
        return Unit.INSTANCE;
    }
}
