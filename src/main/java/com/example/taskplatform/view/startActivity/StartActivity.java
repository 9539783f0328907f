/*
 * Runs the launch screen: it seeds the MMKV store with app identity, fetches server configuration
 * on every resume, and then either offers an update or routes to login or the main screen.
 * onResume sends system_id and the installed version name to the view model. The view model's
 * LiveData result is handled in initVM by saving policy URLs, switching Retrofit's global domain
 * and choosing a branch. For updates, a download-complete receiver registered in initView and
 * removed in onDestroy installs the APK only if the download id matches downloadId and the APK's
 * signatures equal the installed app's.
 */
package com.example.taskplatform.view.startActivity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.example.taskplatform.R;
import com.example.taskplatform.base.BaseActivity;
import app.ui.binding.ActivityStartBinding;
import com.example.taskplatform.model.StartInitDataBase;
import com.example.taskplatform.view.activity.MainActivity;
import com.example.taskplatform.view.popupwindow.UpdateAPPPromptPW;
import com.example.taskplatform.viewmodel.StartViewModel;
import com.mob.MobSDK;

import app.helpers.AppUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public final class StartActivity extends BaseActivity<StartViewModel, ActivityStartBinding> {
    public static final int DEFAULT_INDEX = 0;

    public StartActivity() {
        super(StartActivityInflater.INSTANCE);
    }

    @Override
    public void initVM() {

        //获取App的配置 请求链接
        getVm().getMLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                StartInitDataBase config = (StartInitDataBase) o;
                // These URLs feed later screens; LogInActivity opens URL_USER_AGREEMENT and
                // URL_PRIVACY_STATEMENT from here.
                if (null != getKV()) getKV().encode("URL_ABOUT_US", config.getUrl_about_us());//关于我们
                if (null != getKV()) getKV().encode("URL_MEMBERSHIP_RIGHTS", config.getUrl_membership_rights());//会员的权益
                if (null != getKV()) getKV().encode("URL_NEW_PEOPLE_RULES", config.getUrl_new_people_rules());//新手提现规则
                if (null != getKV()) getKV().encode("URL_PRIVACY_STATEMENT", config.getUrl_privacy_statement());//隐私声明
                if (null != getKV()) getKV().encode("URL_PUBLISHING_RULES", config.getUrl_publishing_rules());//发布规则
                if (null != getKV()) getKV().encode("URL_RANKING_RULES", config.getUrl_ranking_rules());//排名规则
                if (null != getKV()) getKV().encode("URL_USER_AGREEMENT", config.getUrl_user_agreement());//用户协议
                // Points later Retrofit calls at the API domain supplied by this config.
                RetrofitUrlManager.getInstance().setGlobalDomain(config.getDomain_api());//设置全局域名替换

                // In the update branch the screen stays open with a popup that tapping outside
                // cannot dismiss; navigation and finish happen only when no update is flagged.
                if (config.getUpdate()) {
                    // Remembered as the update version; apkFileName and apkPath were already built
                    // in initView from the value held then.
                    currentVersion = config.getAndroid_version();
                    UpdateAPPPromptPW updateAPPPromptPW = new UpdateAPPPromptPW(StartActivity.this, config.getUpdate_content(), config.getAndroid_version());
                    updateAPPPromptPW.showPopupWindow();
                    updateAPPPromptPW.setOutSideDismiss(false);
                    updateAPPPromptPW.onOkCallback = new UpdateOkClick(StartActivity.this, config);
                } else {
                    // Without a store the user goes to login; otherwise the LOGIN flag written by
                    // LogInActivity picks MainActivity or LogInActivity.
                    if (null == getKV()) {//记住是否登入
                        startActivity(LogInActivity.class);
                    } else {
                        boolean loginFlag = getKV().decodeBool("LOGIN");
                        if (loginFlag) {
                            startActivity(MainActivity.class);
                        } else {
                            startActivity(LogInActivity.class);
                        }
                    }
                    // Finishing keeps the launch screen off the back stack.
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        // Written on each initView; onResume and LogInActivity read SYSTEM_ID and the icon id back
        // from the store.
        if (null != getKV()) getKV().encode("SYSTEM_ID", "8");
        if (null != getKV()) getKV().encode("LOG_IN_APPNAME", getString(R.string.app_name_almighty_earn));
        if (null != getKV()) getKV().encode("LOG_IN_APPICON", R.mipmap.icon_app_name_almighty_earn);

        // Built once from the stored app name and currentVersion; with app name N and the default
        // version this gives N0.0.1.apk.
        apkFileName = new StringBuilder()
                .append((null == getKV()) ? null : getKV().decodeString("LOG_IN_APPNAME"))
                .append(currentVersion)
                .append(".apk")
                .toString();
        File externalFilesDir = getExternalFilesDir(null);
        // Full path under the app's external files directory, such as that directory plus
        // /Download/N0.0.1.apk; CompleteReceiver installs from this path.
        apkPath = new StringBuilder()
                .append((externalFilesDir == null) ? null : externalFilesDir.getPath())
                .append("/Download/")
                .append(apkFileName)
                .toString();
        // Falls back to R.mipmap.app_icon only when no store is available.
        getBinding().img.setImageResource(
                (null == getKV()) ? R.mipmap.app_icon : getKV().decodeInt("LOG_IN_APPICON")
        );

        // Privacy consent is reported to MobSDK before init is called.
        MobSDK.submitPolicyGrantResult(true, null);
        MobSDK.init(this);

        AppUtils.requestPermissions(this);
        String packageName = this.getPackageName();
        // The signature digest is only printed and logged; any exception is printed and startup
        // continues.
        try {
            // 获取应用程序的签名 MD5
            System.out.print("packageName = " + packageName + " Sign MD5 =" + AppUtils.signatureMd5(this, packageName));
            Log.e("SignTool", "packageName = " + packageName + " Sign MD5 =" + AppUtils.signatureMd5(this, packageName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Paired with unregisterReceiver in onDestroy so the receiver does not outlive the
        // activity.
        registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(completeReceiver);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for back, consuming that key; other keys report unhandled without
        // calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {//每次显示此页面时，都从新获取状态
        super.onResume();
        // Rebuilt on each resume so the config request carries the current system_id and installed
        // versionName; the answer arrives in the initVM observer.
        Map<String, String> appInfoParams = MapsKt.mutableMapOf(new Pair<>("", ""));
        appInfoParams.put("system_id", String.valueOf((null == getKV()) ? null : getKV().decodeString("SYSTEM_ID")));//系统id
        appInfoParams.put("android_version", AppUtils.versionName(this));
        getVm().getAppInfo(appInfoParams, false);
    }

    /**
     * Queried by CompleteReceiver, so it must be set before the download-complete broadcast for
     * downloadId arrives.
     */
    public DownloadManager downManager;

    // 版本号
    public String currentVersion = "0.0.1";
    public String apkPath = "";
    public String apkFileName = "";
    /**
     * Id of the download whose completion triggers installation; broadcasts for any other id are
     * ignored.
     */
    public long downloadId;
    private final CompleteReceiver completeReceiver = new CompleteReceiver();


    public final class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is used when the broadcast carries no id.
            long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (completeDownLoadId == downloadId) {
                // 根据返回的下载ID去下载管理器查询下载信息
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor c = downManager.query(query);
                if (c != null) {
                    if (c.moveToFirst()) {
                        // A negative total size, which DownloadManager reports when the size is
                        // unknown, or a null apkPath stops here without installing; an empty
                        // cursor skips this check and goes on to the signature step.
                        long totalSize = Long.parseLong(c.getString(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
                        if (totalSize < 0 || apkPath == null) {
                            c.close();
                            return;
                        }
                    }
                    c.close();
                    String apkFilePath = apkPath; // 更新后的APK存储路径
                    if (apkFilePath != null && hasSameSignature(context, apkFilePath)) {
                        // 使用Intent启动应用程序安装流程
                        installAPK(context, apkFilePath);
                    }
                }
            }
        }

        /**
         * Returns true only when the archive has at least one signature and Arrays.equals finds
         * the same signatures in the same order as the installed package. One matching certificate
         * on each side gives true; an unreadable archive, no signatures or a failed package lookup
         * gives false.
         */
        private boolean hasSameSignature(Context context, String apkFilePath) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo archive = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_SIGNATURES);
                if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                    return false;
                }
                PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                return Arrays.equals(archive.signatures, installed.signatures);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        public void installAPK(Context context, String apkFilePath) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the installer activity be started from the receiver's context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(apkFilePath);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N a file URI cannot be handed to another app, so a content URI is
                // built through the FileProvider whose authority is the package name plus
                // .fileprovider.
                uri = FileProvider.getUriForFile(
                        context,
                        getPackageName() + ".fileprovider",
                        file
                );

                // Grants the installer temporary read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        }
    }
}
