// Stand-in for MobSDK (Mob's ShareSDK core, a sign-in/share service served by no registry here):
// it records the privacy grant and the application context that ShareSDK's platforms use.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    /**
     * The callback is ignored here; MobSDK reports the outcome to it.
     */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
