/*
 * Confirm callback for the WechatloginPW popup. When the host has an onOkCallback it runs first,
 * and the popup is dismissed afterwards whether or not one was set.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.WechatloginPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WechatLoginConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final WechatloginPW host;

    public WechatLoginConfirm(WechatloginPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> callback = this.host.onOkCallback;
        if (callback != null) {
            callback.invoke();
        }
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
