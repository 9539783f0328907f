/*
 * A no-argument function object that runs its two steps in order on the popup it was built with
 * and returns Unit, as a Kotlin Function0 must.
 */
package app.popup;

import com.example.taskplatform.App;
import com.example.taskplatform.view.popupwindow.ExitAppTaskPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action for the exit popup's OK button: closes the popup, then finishes every
 * open activity, which leaves the app.
 */
public final class ExitAppConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final ExitAppTaskPW host;

    public ExitAppConfirm(ExitAppTaskPW host) {
        // Passing 0 to super sets the arity this lambda reports.
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        this.host.dismiss();
        App.instance.finishCreatedActivities();
        return Unit.INSTANCE;
    }
}
