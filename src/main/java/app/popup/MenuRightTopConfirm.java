/*
 * Confirm callback for the MenuRightTopPW menu. It runs the host's onDownloadCallback when one is
 * set, skips it when null, and leaves the menu open either way.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.MenuRightTopPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuRightTopConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final MenuRightTopPW host;

    public MenuRightTopConfirm(MenuRightTopPW host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        Function0<Unit> callback = this.host.onDownloadCallback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
