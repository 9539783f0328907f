/*
 * Cancel handler for the submit popup. It reports R.id.cancel_but to onSubmitCallback, if one is
 * set, and then dismisses the popup in either case.
 */
package app.popup;

import com.example.taskplatform.R;
import com.example.taskplatform.view.popupwindow.SubmitTaskPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final SubmitTaskPW host;

    public SubmitCancelAction(SubmitTaskPW submitTaskPW) {
        super(0);
        this.host = submitTaskPW;
    }

    @Override
    public Unit invoke() {
        Function1<? super Integer, Unit> callback = this.host.onSubmitCallback;
        if (callback != null) {
            // The button's resource id is sent so that one callback can tell cancel from ok.
            callback.invoke(R.id.cancel_but);
        }
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
