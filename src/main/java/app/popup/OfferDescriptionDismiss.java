package app.popup;

import com.example.taskplatform.view.popupwindow.OfferDescriptionPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OfferDescriptionDismiss extends Lambda<Unit> implements Function0<Unit> {
    public final OfferDescriptionPW this$0;

    public OfferDescriptionDismiss(OfferDescriptionPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    /**
     * Only closes the offer description popup. No callback is read or invoked on this path.
     */
    @Override
    public Unit invoke() {
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
