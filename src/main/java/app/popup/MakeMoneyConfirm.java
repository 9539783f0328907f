/*
 * Confirm callback for the MakeMoneyPW popup. It runs the host's onStartMakingCallback when one is
 * set and does nothing otherwise; it never dismisses the popup itself.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.MakeMoneyPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MakeMoneyConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final MakeMoneyPW host;

    public MakeMoneyConfirm(MakeMoneyPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> callback = this.host.onStartMakingCallback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
