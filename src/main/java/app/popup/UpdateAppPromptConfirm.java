package app.popup;

import com.example.taskplatform.view.popupwindow.UpdateAPPPromptPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateAppPromptConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final UpdateAPPPromptPW this$0;

    public UpdateAppPromptConfirm(UpdateAPPPromptPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        // The popup closes whether or not an OK callback is set, and only after that callback
        // returns.
        Function0<Unit> function0 = this.this$0.onOkCallback;
        if (function0 != null) {
            function0.invoke();
        }
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
