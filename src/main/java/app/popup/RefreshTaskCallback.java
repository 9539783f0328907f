/*
 * Callback for the RefreshTaskPW popup. It runs the host's onOkCallback if one is set, then always
 * dismisses the popup, so the callback runs while the popup is still showing.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.RefreshTaskPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshTaskCallback extends Lambda<Unit> implements Function0<Unit> {
    public final RefreshTaskPW host;

    public RefreshTaskCallback(RefreshTaskPW host) {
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
