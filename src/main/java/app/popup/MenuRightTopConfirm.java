package app.popup;

import com.example.taskplatform.view.popupwindow.MenuRightTopPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuRightTopConfirm extends Lambda<Unit> implements Function0<Unit> {
    public final MenuRightTopPW this$0;

    public MenuRightTopConfirm(MenuRightTopPW receiver$0) {
        super(0);
        this.this$0 = receiver$0;
    }

    @Override
    public Unit invoke() {
        // Runs the download callback if one is set. The menu popup is not dismissed here and stays
        // open.
        Function0<Unit> function0 = this.this$0.onDownloadCallback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
