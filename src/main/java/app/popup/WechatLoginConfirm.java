package app.popup;

import com.example.taskplatform.view.popupwindow.WechatloginPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WechatLoginConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final WechatloginPW this$0;

    public WechatLoginConfirm(WechatloginPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        // Runs the OK callback if one is set, then dismisses. A throwing callback leaves the popup
        // open.
        Function0<Unit> function0 = this.this$0.onOkCallback;
        if (function0 != null) {
            function0.invoke();
        }
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
