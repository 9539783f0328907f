package app.popup;

import com.example.taskplatform.view.popupwindow.InformationPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final InformationPW this$0;

    public InformationDismiss(InformationPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    /**
     * Closes the information popup without invoking okClick or reading either field.
     */
    @Override
    public Unit invoke() {
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
