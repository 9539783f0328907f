package app.ui.listener;

import android.os.Bundle;

import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.view.activity.WedViewActivity;
import com.tencent.mmkv.MMKV;

import app.helpers.MessageHelper;

import g.Unit;
import g.o.a.Function0;
import g.o.b.Lambda;

public final class NewbieRulesOpener extends Lambda implements Function0<Unit> {
    public final NoviceBenefitsHost host;

    public NewbieRulesOpener(NoviceBenefitsHost noviceBenefitsHost) {
        super(0);
        this.host = noviceBenefitsHost;
    }

    @Override
    public Unit invoke() {
        BaseActivity activity = this.host.activity;
        Bundle bundle = MessageHelper.createBundle("WEDVIEW_TITLE", "安全做单须知");
        MMKV kv = this.host.activity.getKV();
        // When the KV store is absent, String.valueOf turns null into the literal text "null", and
        // that text is passed as the URL.
        bundle.putString("WEDVIEW_URL", String.valueOf(kv != null ? kv.c("URL_NEW_PEOPLE_RULES") : null));
        activity.startActivity(WedViewActivity.class, bundle);
        return Unit.a;
    }
}
