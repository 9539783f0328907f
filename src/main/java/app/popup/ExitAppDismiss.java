/*
 * No-argument callback that closes the ExitAppTaskPW popup it was built with. Invoking it only
 * calls dismiss on that host and returns Unit.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.ExitAppTaskPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitAppDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final ExitAppTaskPW host;

    public ExitAppDismiss(ExitAppTaskPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
