// Stand-in for UltimateBarX (com.gitee.zackratos, served by no registry here): status-bar styling
// of an activity's window, and the navigation bar's height.
package com.zackratos.ultimatebarx.ultimatebarx;

import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.zackratos.ultimatebarx.ultimatebarx.operator.Operator;

public final class UltimateBarX {
    public static final Companion Companion = new Companion();

    public static Operator with(FragmentActivity activity) {
        return new Operator(activity);
    }

    public static final class Companion {
        public int getNavigationBarHeight() {
            Resources resources = Resources.getSystem();
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            return id == 0 ? 0 : resources.getDimensionPixelSize(id);
        }
    }
}
