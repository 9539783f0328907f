/*
 * No-argument callback that closes the OfferDescriptionPW popup it was built with. Invoking it
 * only calls dismiss on that host and returns Unit to the caller.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.OfferDescriptionPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfferDescriptionDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final OfferDescriptionPW host;

    public OfferDescriptionDismiss(OfferDescriptionPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
