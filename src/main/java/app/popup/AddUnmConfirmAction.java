/*
 * Confirm handler for the add-number popup. It checks the count field through AppUtils.textOrToast
 * and, on a non-null result, passes the text to confirmCallback and dismisses. When no
 * confirmCallback is set, it closes the popup straight away, whereas AddPriceConfirmAction leaves
 * its popup open in that case.
 */
package app.popup;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Toast;

import com.example.taskplatform.view.popupwindow.AddUnmPW;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AddUnmConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final AddUnmPW host;
    public final Ref.ObjectRef edit;

    public AddUnmConfirmAction(AddUnmPW addUnmPW, Ref.ObjectRef editRef) {
        super(0);
        this.host = addUnmPW;
        this.edit = editRef;
    }

    @Override
    public Unit invoke() {
        // The callback is read on every invoke, so a confirmCallback set later is still honoured.
        Function1<? super String, Unit> callback = this.host.confirmCallback;
        if (callback != null) {
            EditText editText = (EditText) this.edit.element;
            Intrinsics.checkExpressionValueIsNotNull(editText, "edit");
            Activity activity = this.host.getContext();
            Intrinsics.checkExpressionValueIsNotNull(activity, "context");
            Toast toast = Toast.makeText(activity, "数量不能为空！", Toast.LENGTH_SHORT);
            if (toast == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A null return keeps the popup open so the count can be fixed; only accepted text
            // reaches the callback.
            String text = app.helpers.AppUtils.textOrToast(editText, toast);
            if (text != null) {
                callback.invoke(text);
                this.host.dismiss();
            }
        } else {
            // With no callback, the field is never checked before the popup closes.
            this.host.dismiss();
        }
        return Unit.INSTANCE;
    }
}
