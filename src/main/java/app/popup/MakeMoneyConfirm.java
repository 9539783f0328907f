package app.popup;

import com.example.taskplatform.view.popupwindow.MakeMoneyPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MakeMoneyConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final MakeMoneyPW this$0;

    public MakeMoneyConfirm(MakeMoneyPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        // Unlike the other confirm actions, this never dismisses. The popup stays open after the
        // callback.
        Function0<Unit> function0 = this.this$0.onStartMakingCallback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
