// Stand-in for ShareSDK's Platform (a sign-in service, served by no registry here). No WeChat
// client exists here: the authorization completes with the account that the setting
// "sharesdk.<platform>.account" (a system property holding the account's JSON) names, and
// otherwise reports the client unavailable.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    private String configuredAccount() {
        return System.getProperty("sharesdk." + name.toLowerCase() + ".account");
    }

    public boolean isClientValid() {
        return configuredAccount() != null;
    }

    public boolean isAuthValid() {
        return db.exportData() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.importData(null);
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        String data = configuredAccount();
        if (listener == null) return;
        if (data == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " client is not available"));
            return;
        }
        db.importData(data);
        listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>());
    }

    public PlatformDb getDb() {
        return db;
    }
}
