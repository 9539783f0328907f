/*
 * Callback for the RefreshTaskPW popup's VIP action. It runs the host's onVipCallback when one is
 * set, then dismisses the popup whether or not a callback was present.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.RefreshTaskPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshTaskConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final RefreshTaskPW host;

    public RefreshTaskConfirm(RefreshTaskPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> callback = this.host.onVipCallback;
        if (callback != null) {
            callback.invoke();
        }
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
