package app.media;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Shared instance with no state. It shows a blocking dialog before permissions are requested
 * again.
 */
public final class PermissionRationaleHandler implements ExplainReasonCallback {
    public static final PermissionRationaleHandler instance = new PermissionRationaleHandler();

    @Override
    public final void onExplainReason(ExplainScope data, List<String> list) {
        // PermissionX's own dialog (positiveBtn/negativeBtn): it cannot be cancelled, so the user
        // must answer with a button. If it keeps no permissions, the chain continues at once and
        // the dialog is never shown.
        data.showRequestReasonDialog(list, "\u5373\u5c06\u91cd\u65b0\u7533\u8bf7\u7684\u6743\u9650\u662f\u7a0b\u5e8f\u5fc5\u987b\u4f9d\u8d56\u7684\u6743\u9650,\u53d6\u6d88\u4f1a\u5f71\u54cd\u90e8\u5206\u529f\u80fd\u4f7f\u7528\uff01", "\u786e\u5b9a", "\u53d6\u6d88");
    }
}
