/*
 * Zero-argument Kotlin function that opens the in-app web page screen with a fixed title and a
 * rules URL read from the activity's MMKV store.
 */
package app.ui.listener;

import android.os.Bundle;

import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.view.activity.WedViewActivity;
import com.tencent.mmkv.MMKV;

import app.helpers.StringHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewbieRulesOpener extends Lambda<Unit> implements Function0<Unit> {
    public final BaseActivity<?, ?> activity;

    public NewbieRulesOpener(BaseActivity<?, ?> activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Bundle bundle = StringHelper.createBundle("WEDVIEW_TITLE", "安全做单须知");
        MMKV kv = this.activity.getKV();
        // If the store is null or has no value for the key, String.valueOf turns the null into the
        // text "null", which is passed on as the URL.
        bundle.putString("WEDVIEW_URL", String.valueOf(kv != null ? kv.decodeString("URL_NEW_PEOPLE_RULES") : null));
        activity.startActivity(WedViewActivity.class, bundle);
        return Unit.INSTANCE;
    }
}
