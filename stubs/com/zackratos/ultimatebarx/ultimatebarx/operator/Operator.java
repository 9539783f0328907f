// Stand-in for UltimateBarX's Operator (served by no registry here): collects the status-bar
// settings and applies them to the activity's window.
package com.zackratos.ultimatebarx.ultimatebarx.operator;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

public final class Operator {
    private final FragmentActivity activity;
    private boolean transparent;
    private boolean light;

    public Operator(FragmentActivity activity) {
        this.activity = activity;
    }

    public Operator transparent() {
        transparent = true;
        return this;
    }

    public Operator light(boolean light) {
        this.light = light;
        return this;
    }

    public void applyStatusBar() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
