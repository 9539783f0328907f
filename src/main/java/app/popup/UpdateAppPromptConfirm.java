/*
 * Confirm callback for the UpdateAPPPromptPW popup. It runs the host's onOkCallback when one is
 * set, then dismisses the popup in both cases, with the callback running first.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.UpdateAPPPromptPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateAppPromptConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final UpdateAPPPromptPW host;

    public UpdateAppPromptConfirm(UpdateAPPPromptPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> callback = this.host.onOkCallback;
        if (callback != null) {
            callback.invoke();
        }
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
