/*
 * No-argument callback that closes the MakeMoneyPW popup it was built with. Invoking it only calls
 * dismiss on that host and returns Unit.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.MakeMoneyPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MakeMoneyDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final MakeMoneyPW host;

    public MakeMoneyDismiss(MakeMoneyPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
