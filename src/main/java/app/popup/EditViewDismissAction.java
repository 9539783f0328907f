/*
 * Zero-argument callback that closes the edit popup it was built with and does nothing else.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.EditVIiewPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditViewDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditVIiewPW host;

    public EditViewDismissAction(EditVIiewPW editVIiewPW) {
        // The arity of 0 matches Function0.
        super(0);
        this.host = editVIiewPW;
    }

    @Override
    public Unit invoke() {
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
