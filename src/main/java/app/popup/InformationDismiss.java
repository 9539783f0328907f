/*
 * Close callback for the InformationPW popup it is built with. It returns Unit after dismissing
 * and holds no state besides its host.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.InformationPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final InformationPW host;

    public InformationDismiss(InformationPW host) {
        super(0);
        this.host = host;
    }

    /**
     * Closes the information popup without invoking okClick or reading either field.
     */
    @Override
    public Unit invoke() {
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
