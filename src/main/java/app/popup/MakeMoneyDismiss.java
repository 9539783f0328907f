package app.popup;

import com.example.taskplatform.view.popupwindow.MakeMoneyPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MakeMoneyDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final MakeMoneyPW this$0;

    public MakeMoneyDismiss(MakeMoneyPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    /**
     * Closes the popup only. onStartMakingCallback does not run on this path.
     */
    @Override
    public Unit invoke() {
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
