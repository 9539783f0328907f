/*
 * Drives an SMS-code login screen: the user asks for a code, enters it, and on success the session
 * is stored and the main screen opens. Click handlers built in initClick fill two reusable
 * parameter maps from the form and pass them to the view model's sendSmsCode and smsLoginCode. The
 * view model answers through two LiveData streams observed in initVM. A send result starts a
 * one-second Handler countdown that locks the code button. A login result writes LOGIN, USER_ID
 * and HEADERS to the MMKV store before switching to MainActivity, and the agreement links open web
 * pages whose URLs StartActivity saved to the store.
 */
package com.example.taskplatform.view.startActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import com.example.taskplatform.databinding.ActivityLogInBinding;
import com.example.taskplatform.model.SmsLogin;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.activity.WedViewActivity;
import com.example.taskplatform.viewmodel.LogInViewModel;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.helpers.AppUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class LogInActivity extends BaseActivity<LogInViewModel, ActivityLogInBinding> {
    /**
     * Reused for every code request, so each click overwrites the same keys rather than building a
     * new map.
     */
    public final Map<String, String> smsCodeParams = MapsKt.mutableMapOf(new Pair<>("", ""));//{} 获取验证码 发送验证码 参数
    /**
     * Login counterpart, likewise reused and overwritten on each accepted login click.
     */
    public final Map<String, String> loginParams = MapsKt.mutableMapOf(new Pair<>("", ""));//{} 登入的参数

    public LogInActivity() {
        // Hands BaseActivity the function object that inflates this screen's view binding.
        super(LogInActivityInflater.INSTANCE);
    }

    @Override
    public void initView() {
        ActivityLogInBinding binding = this.getBinding();
        MMKV kv = this.getKV();
        if (kv != null) {
            // Icon resource id written by StartActivity.initView under LOG_IN_APPICON.
            int logInAppIconRes = kv.decodeInt("LOG_IN_APPICON");
            binding.appIcon.setImageResource(logInAppIconRes);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initClick() {
        super.initClick();
        ActivityLogInBinding binding = this.getBinding();
        Button logInBut = binding.logInBut;
        AppUtils.click(logInBut, new Function0<Unit>() {//登入事件
            @Override
            public Unit invoke() {
                //如果多选框 没有选 就弹窗提示 请和和软件的本地隐私声明
                if (binding.check.isChecked()) {
                    //手机号码 ,验证为非空的条件
                    if (!AppUtils.isEmpty(binding.phoneEt) && !AppUtils.isEmpty(binding.verificationCodeEt)) {
                        //登入
                        loginParams.put("system_id", String.valueOf(getKV() != null ? getKV().decodeString("SYSTEM_ID") : null));//系统id
                        loginParams.put("phone", binding.phoneEt.getText().toString());//手机号码
                        loginParams.put("sms_code", binding.verificationCodeEt.getText().toString());//验证码
                        // No navigation happens here; success is handled by the
                        // getMSmsLoginLiveData observer in initVM.
                        getVm().smsLoginCode(loginParams, false);
                    } else {
                        Toast toast = Toast.makeText(LogInActivity.this, "", Toast.LENGTH_SHORT);
                        toast.setText("手机号,验证码不能为空");
                        toast.show();
                    }
                } else {
                    Toast.makeText(LogInActivity.this, "请同意《用户使用协议》及《隐私声明》", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        });
        //获取验证码
        AppUtils.click(binding.verificationCodeBut, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                //手机号码 ,验证为非空的条件
                if (AppUtils.isEmpty(binding.phoneEt)) {
                    Toast toast = Toast.makeText(LogInActivity.this, "", Toast.LENGTH_SHORT);
                    toast.setText("手机号不能为这空");
                    toast.show();
                } else {
                    smsCodeParams.put("system_id", String.valueOf(getKV() != null ? getKV().decodeString("SYSTEM_ID") : null));//系统id
                    smsCodeParams.put("phone", binding.phoneEt.getText().toString());//手机号码
                    // The countdown is not started here but only when getMSendSmsLiveData emits in
                    // initVM.
                    getVm().sendSmsCode(smsCodeParams, true);
                }
                return Unit.INSTANCE;
            }
        });
        // Opens WedViewActivity with a title and the user-agreement URL that StartActivity saved
        // from the server config.
        final class UserAgreementAction implements Function0<Unit> {
            @Override
            public Unit invoke() {
                Bundle bundle = new Bundle();
                bundle.putString("WEDVIEW_TITLE", "用户协议");
                bundle.putString("WEDVIEW_URL", String.valueOf(getKV() != null ? getKV().decodeString("URL_USER_AGREEMENT") : null));
                startActivity(WedViewActivity.class, bundle);
                return Unit.INSTANCE;
            }
        }
        //用户使用协议
        AppUtils.click(binding.userProtocol, new UserAgreementAction());
        // Same as the agreement action, but with the privacy-statement URL.
        final class PrivacyStatementAction implements Function0<Unit> {
            @Override
            public Unit invoke() {
                Bundle bundle = new Bundle();
                bundle.putString("WEDVIEW_TITLE", "隐私声明");
                bundle.putString("WEDVIEW_URL", String.valueOf(getKV() != null ? getKV().decodeString("URL_PRIVACY_STATEMENT") : null));
                startActivity(WedViewActivity.class, bundle);
                return Unit.INSTANCE;
            }
        }
        //隐私声明
        AppUtils.click(binding.privacyStatement, new PrivacyStatementAction());
    }


    /**
     * Created on the thread that builds the activity and uses that thread's looper; it schedules
     * the countdown and is cleared in onDestroy.
     */
    public final Handler handler = new Handler();
    /**
     * Seconds left on the code button; counts down to 0 and is reset to 60 when the countdown
     * ends.
     */
    public int countdownSeconds = 60;
    //获取验证码倒计时
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run shows the current value, then either reschedules itself one second later
            // and decrements, or at 0 restores the button. Starting from 60 it runs 61 times: 60
            // through 1 each show for about a second, and the run at 0 immediately replaces "0秒"
            // with the original label and resets the counter for the next send.
            getBinding().verificationCodeBut.setText(countdownSeconds + "秒");
            getBinding().verificationCodeBut.setEnabled(false);
            getBinding().verificationCodeBut.setBackgroundResource(R.drawable.gray_button_back);
            if (countdownSeconds > 0) {
                // 每隔1秒继续执行任务
                handler.postDelayed(this, 1000L);
                countdownSeconds--;
            } else {
                // 倒计时结束，执行操作
                getBinding().verificationCodeBut.setText("获取验证码");
                getBinding().verificationCodeBut.setEnabled(true);
                getBinding().verificationCodeBut.setBackgroundResource(R.drawable.app_theme_button_back);
                countdownSeconds = 60;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 页面销毁时停止倒计时任务
        handler.removeCallbacks(countdownRunnable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for the back key, consuming it; every other key returns false without
        // reaching the superclass handler.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void initVM() {
        getVm().getMSendSmsLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A zero delay runs the first countdown tick on the handler's next loop pass,
                // disabling the code button at once.
                handler.postDelayed(countdownRunnable, 0L);
                Toast toast = Toast.makeText(LogInActivity.this, "", Toast.LENGTH_SHORT);
                toast.setText("验证码发送成功");
                toast.show();
            }
        });
        getVm().getMSmsLoginLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // LOGIN written below is what StartActivity reads to route later launches straight
                // to MainActivity.
                SmsLogin login = (SmsLogin) o;
                if (getKV() != null) {
                    getKV().encode("LOGIN", true); //登入成功
                }
                if (getKV() != null) {
                    getKV().encode("USER_ID", String.valueOf(login.getUser_id()));
                }

                //记住登入的Headers值
                if (getKV() != null) {
                    // The whole SmsLogin object is stored as Gson JSON under HEADERS.
                    getKV().encode("HEADERS", new Gson().toJson(login, SmsLogin.class));
                }
                startActivity(MainActivity.class);
                // Finishing keeps the login screen off the back stack behind MainActivity.
                finish();
            }
        });
    }


}
