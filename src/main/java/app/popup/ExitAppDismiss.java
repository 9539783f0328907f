package app.popup;

import com.example.taskplatform.view.popupwindow.ExitAppTaskPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action that only closes the exit popup. It runs no callback.
 */
public final class ExitAppDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final ExitAppTaskPW this$0;

    public ExitAppDismiss(ExitAppTaskPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
