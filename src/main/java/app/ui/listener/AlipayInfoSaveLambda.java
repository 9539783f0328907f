/*
 * Two-argument Kotlin function that saves an Alipay name and account for the personal information
 * screen. It writes both values into the activity's formData map and asks the activity's view
 * model to send the whole map. Since the map belongs to the activity, entries already in it go
 * along too, and repeat calls overwrite the two keys.
 */
package app.ui.listener;

import com.example.taskplatform.view.activity.PersonalInformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlipayInfoSaveLambda extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final PersonalInformationActivity activity;

    public AlipayInfoSaveLambda(PersonalInformationActivity activity) {
        // Lambda's constructor takes the function arity, which must match Function2's two
        // parameters.
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String name, String account) {
        // Delegates so the save logic can be called directly as well as through the Kotlin
        // function interface.
        saveAlipayAccount(name, account);
        return Unit.INSTANCE;
    }

    /**
     * Both fields go into the activity's shared formData map before the whole map is sent through
     * the view model.
     */
    public final void saveAlipayAccount(String name, String account) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(account, "account");
        this.activity.formData.put("alipay_name", name);
        this.activity.formData.put("alipay_account", account);
        this.activity.getVm().upUserInfo(this.activity.formData, true);
    }
}
