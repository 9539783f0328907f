/*
 * Zero-argument callback that closes the share popup it was built with and does nothing else.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.SharePW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharePWDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final SharePW host;

    public SharePWDismissAction(SharePW sharePW) {
        super(0);
        this.host = sharePW;
    }

    @Override
    public Unit invoke() {
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
