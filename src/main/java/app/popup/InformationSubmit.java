/*
 * Submit callback for the information popup. It checks that the name and account fields of the
 * InformationPW host both hold text, then passes both strings to the host's okClick callback, or
 * shows a short toast when either field is empty. The popup stays open on both paths. Each field
 * must be set on the host before invoke, otherwise an UninitializedPropertyAccessException names
 * the missing one.
 */
package app.popup;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Toast;

import com.example.taskplatform.view.popupwindow.InformationPW;

import app.helpers.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InformationSubmit extends Lambda<Unit> implements Function0<Unit> {
    public final InformationPW host;

    public InformationSubmit(InformationPW host) {
        super(0);
        this.host = host;
    }

    /**
     * okClick runs only when neither nameEt nor accountEt is empty. Otherwise the toast shows.
     */
    @Override
    public Unit invoke() {
        EditText nameEt = this.host.nameEt;
        if (nameEt != null) {
            if (!AppUtils.isEmpty(nameEt)) {
                EditText accountEt = this.host.accountEt;
                if (accountEt != null) {
                    if (!AppUtils.isEmpty(accountEt)) {
                        // When no okClick is set, valid input is accepted silently and nothing
                        // else happens.
                        Function2<? super String, ? super String, Unit> callback = this.host.okClick;
                        if (callback != null) {
                            // Both fields are read again from the host instead of reusing the
                            // checked locals, so each read needs its own null check.
                            EditText currentNameEt = this.host.nameEt;
                            if (currentNameEt == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("nameEt");
                                throw null;
                            }
                            String name = currentNameEt.getText().toString();
                            EditText currentAccountEt = this.host.accountEt;
                            if (currentAccountEt == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("accountEt");
                                throw null;
                            }
                            callback.invoke(name, currentAccountEt.getText().toString());
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("accountEt");
                    throw null;
                }
            }
            // Reached when either field is empty. The same message covers both fields.
            Activity context = this.host.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // The toast is created with empty text, and the message is applied through setText
            // before show.
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText("姓名和账号不能为空！");
            toast.show();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nameEt");
        throw null;
    }
}
