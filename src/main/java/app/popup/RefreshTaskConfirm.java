package app.popup;

import com.example.taskplatform.view.popupwindow.RefreshTaskPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshTaskConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final RefreshTaskPW this$0;

    public RefreshTaskConfirm(RefreshTaskPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        // On the VIP path onVipCallback runs first if set. The popup then closes, also when no
        // callback is set.
        Function0<Unit> function0 = this.this$0.onVipCallback;
        if (function0 != null) {
            function0.invoke();
        }
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
