/*
 * Save handler for the nickname edit popup. It reads the popup's view model and edit field, checks
 * the field's text through AppUtils.textOrToast, and on success passes the text to setNickname and
 * closes the popup. A rejected text leaves the popup open.
 */
package app.popup;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Toast;

import com.example.taskplatform.view.popupwindow.EditVIiewPW;
import com.example.taskplatform.viewmodel.PersonalInformationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NicknameSaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditVIiewPW host;

    public NicknameSaveAction(EditVIiewPW editVIiewPW) {
        super(0);
        this.host = editVIiewPW;
    }

    @Override
    public Unit invoke() {
        // The view model is read before the field check, and it is not itself null-checked here.
        PersonalInformationViewModel personalInformationViewModel = this.host.viewModel;
        EditText editText = this.host.editEt;
        // editEt is treated like an unset lateinit property: a null value ends in
        // throwUninitializedPropertyAccessException below, not in a toast.
        if (editText != null) {
            Activity context = this.host.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "getContext()");
            Toast toast = Toast.makeText(context, "昵称不能为空！", Toast.LENGTH_SHORT);
            if (toast == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String text = app.helpers.AppUtils.textOrToast(editText, toast);
            if (text != null) {
                // setNickname runs before dismiss, so the popup is still showing while the view
                // model handles the new name.
                personalInformationViewModel.setNickname(text);
                this.host.dismiss();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editEt");
        throw null;
    }
}
