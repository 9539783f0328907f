/*
 * Shows an about screen. initView requests the customer-service config and fills the title, the
 * three list rows, the version and the icon from MMKV storage and the app's version name. The
 * observer registered in initVM writes cash-out time, phone and QQ once the config arrives. Each
 * of the three rows opens WedViewActivity with a title and a URL read from MMKV at tap time, and
 * the back arrow closes the screen.
 */
package com.example.taskplatform.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityOnAppBinding;
import com.example.taskplatform.model.ConfigInfo;
import com.example.taskplatform.viewmodel.SettingViewModel;
import com.tencent.mmkv.MMKV;

import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnAPPActivity extends BaseActivity<SettingViewModel, ActivityOnAppBinding> {

    public OnAPPActivity() {
        // Hands the base class the shared inflater that creates ActivityOnAppBinding.
        super(OnAPPInflater.INSTANCE);
    }

    @Override
    public void initClick() {
        super.initClick();
        ActivityOnAppBinding appSettingsBinding = getBinding();
        // 退出
        AppUtils.click(appSettingsBinding.title.titleReturn, new CloseClickAction());
        // 用户协议
        AppUtils.click(appSettingsBinding.userAgreement.nestView, new UserAgreementClickAction());
        // 关于我们
        AppUtils.click(appSettingsBinding.aboutUs.nestView, new AboutUsClickAction());
        // 隐私声明
        AppUtils.click(appSettingsBinding.clearCache.nestView, new PrivacyStatementClickAction());
    }

    @Override
    public void initVM() {
        // The three service fields keep their layout text until the config response arrives here.
        getVm().getConfigServiceLiveData().observe(this, new Observer<ConfigInfo>() {
            @Override
            public void onChanged(ConfigInfo response) {
                ActivityOnAppBinding binding = getBinding();

                // 到账时间
                binding.contentCashOutTime.setText("到帐时间:"+response.getContent_cash_out_time());
                // 电话
                binding.servicePhone.setText("电话："+response.getService_phone());
                // QQ
                binding.serviceQq.setText("客服QQ："+response.getService_qq());
            }
        });
    }

    @Override
    public void initView() {
        // The request is sent from initView. Its result is delivered through the LiveData that
        // initVM observes, not returned here.
        getVm().getConfigService(false); // 客服信息
        ActivityOnAppBinding binding = getBinding();
        TextView titleTv = binding.title.titleTv; // 关于
        MMKV kv = getKV();
        // Appends the app name stored under LOG_IN_APPNAME; a stored "Tasks" gives "关于Tasks".
        titleTv.setText("关于"+(kv != null ? kv.decodeString("LOG_IN_APPNAME") : null));
        binding.userAgreement.nestViewLeftTv.setText("用户协议"); // 用户协议
        binding.aboutUs.nestViewLeftTv.setText("关于我们"); // 关于我们
        // The clearCache row is used as the privacy-statement entry; initClick wires it to
        // PrivacyStatementClickAction.
        binding.clearCache.nestViewLeftTv.setText("隐私声明"); // 隐私声明


        // Prefixes the version name reported by AppUtils.
        binding.versionNumber.setText("版本号"+AppUtils.versionName(this)); // 版本号
        ImageView appIcon = binding.appIcon; // app图标
        MMKV iconKv = getKV();
        // Falls back to R.mipmap.app_icon only when no MMKV instance is available; otherwise the
        // stored int is used as a drawable resource id.
        appIcon.setImageResource(iconKv != null ? iconKv.decodeInt("LOG_IN_APPICON") : R.mipmap.app_icon);
    }

    // 退出
    private final class CloseClickAction extends Lambda<Unit> implements Function0<Unit> {
        private CloseClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            finish();
            return Unit.INSTANCE;
        }
    }

    // 用户协议
    private final class UserAgreementClickAction extends Lambda<Unit> implements Function0<Unit> {
        private UserAgreementClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Each row passes a title and a URL under WEDVIEW_TITLE and WEDVIEW_URL. The URL is
            // read from MMKV at tap time, so a value stored after the screen opened is still used.
            Bundle bundle = new Bundle();
            bundle.putString("WEDVIEW_TITLE", "用户协议");
            MMKV kv = getKV();
            bundle.putString("WEDVIEW_URL", String.valueOf(kv != null ? kv.decodeString("URL_USER_AGREEMENT") : null));
            startActivity(WedViewActivity.class, bundle);
            return Unit.INSTANCE;
        }
    }

    // 关于我们
    private final class AboutUsClickAction extends Lambda<Unit> implements Function0<Unit> {
        private AboutUsClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            Bundle bundle = new Bundle();
            bundle.putString("WEDVIEW_TITLE", "关于我们");
            MMKV kv = getKV();
            // The about-us page URL comes from URL_ABOUT_US.
            bundle.putString("WEDVIEW_URL", String.valueOf(kv != null ? kv.decodeString("URL_ABOUT_US") : null));
            startActivity(WedViewActivity.class, bundle);
            return Unit.INSTANCE;
        }
    }

    // 隐私声明
    private final class PrivacyStatementClickAction extends Lambda<Unit> implements Function0<Unit> {
        private PrivacyStatementClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            Bundle bundle = new Bundle();
            bundle.putString("WEDVIEW_TITLE", "隐私声明");
            MMKV kv = getKV();
            // The privacy page URL comes from URL_PRIVACY_STATEMENT.
            bundle.putString("WEDVIEW_URL", String.valueOf(kv != null ? kv.decodeString("URL_PRIVACY_STATEMENT") : null));
            startActivity(WedViewActivity.class, bundle);
            return Unit.INSTANCE;
        }
    }

}
