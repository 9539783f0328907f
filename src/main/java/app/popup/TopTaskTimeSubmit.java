/*
 * Submit callback for the TopTaskPW popup. It takes the text of an EditText held in a
 * Ref.ObjectRef, passes it to the host's onOkCallback and then closes the popup. When no callback
 * is set, the popup is simply dismissed without reading the field.
 */
package app.popup;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Toast;

import com.example.taskplatform.view.popupwindow.TopTaskPW;

import app.helpers.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TopTaskTimeSubmit extends Lambda<Unit> implements Function0<Unit> {
    public final TopTaskPW host;
    public final Ref.ObjectRef edit;

    public TopTaskTimeSubmit(TopTaskPW host, Ref.ObjectRef edit) {
        super(0);
        this.host = host;
        this.edit = edit;
    }

    @Override
    public Unit invoke() {
        Function1<? super String, Unit> callback = this.host.onOkCallback;
        if (callback != null) {
            // The EditText is read from the reference at call time and must be non-null by then,
            // or the check below throws.
            EditText editText = (EditText) this.edit.element;
            Intrinsics.checkExpressionValueIsNotNull(editText, "edit");
            Activity context = this.host.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // The toast goes to textOrToast and is not shown here. A null result keeps the
            // popup open so the input can be corrected.
            Toast toast = Toast.makeText(context, "置顶时间不能为空！", Toast.LENGTH_SHORT);
            String checkInputText = AppUtils.textOrToast(editText, toast);
            if (checkInputText != null) {
                callback.invoke(checkInputText);
                this.host.dismiss();
            }
        } else {
            this.host.dismiss();
        }
        return Unit.INSTANCE;
    }
}
