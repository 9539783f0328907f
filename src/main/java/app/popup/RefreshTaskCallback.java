package app.popup;

import com.example.taskplatform.view.popupwindow.RefreshTaskPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshTaskCallback extends Lambda<Unit> implements Function0<Unit> {
    public final RefreshTaskPW this$0;

    public RefreshTaskCallback(RefreshTaskPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        // On the OK path the callback runs first if set, and the popup is dismissed either way.
        Function0<Unit> function0 = this.this$0.onOkCallback;
        if (function0 != null) {
            function0.invoke();
        }
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
