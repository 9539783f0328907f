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
    public final ExitAppTaskPW this$0;

    public ExitAppConfirm(ExitAppTaskPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        this.this$0.dismiss();
        App.instance.finishCreatedActivities();
        return Unit.INSTANCE;
    }
}
