/*
 * One-argument callback for a choice in the share popup. The index it receives is ignored, and the
 * popup is simply closed.
 */
package app.popup;

import com.example.taskplatform.view.popupwindow.SharePW;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SharePWSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SharePW host;

    public SharePWSelectAction(SharePW sharePW) {
        super(1);
        this.host = sharePW;
    }

    @Override
    public Unit invoke(Integer index) {
        // Every index, including null, gives the same result.
        this.host.dismiss();
        return Unit.INSTANCE;
    }
}
