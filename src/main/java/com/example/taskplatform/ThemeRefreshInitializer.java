package com.example.taskplatform;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stateless initializer run on each SmartRefreshLayout, so one shared instance serves all of them.
 */
public final class ThemeRefreshInitializer implements DefaultRefreshInitializer {
    public static final ThemeRefreshInitializer instance = new ThemeRefreshInitializer();

    @Override
    public final void initialize(Context context, RefreshLayout refreshLayout) {
        // Assumes every RefreshLayout passed in is a SmartRefreshLayout; any other implementation
        // throws ClassCastException.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        smartRefreshLayout.V = true;
        smartRefreshLayout.W = true;
        // apply the theme color to the header and footer
        int[] colorIds = {R.color.appt_theme};
        int[] colors = new int[1];
        for (int i = 0; i < 1; i++) {
            colors[i] = ContextCompat.getColor(smartRefreshLayout.getContext(), colorIds[i]);
        }
        // Header and footer are null-checked, since either may be absent when this runs.
        RefreshInternal header = smartRefreshLayout.w0;
        if (header != null) {
            header.setPrimaryColors(colors);
        }
        RefreshInternal footer = smartRefreshLayout.x0;
        if (footer != null) {
            footer.setPrimaryColors(colors);
        }
        smartRefreshLayout.E = colors;
        smartRefreshLayout.N = false;
        smartRefreshLayout.J = false;
        smartRefreshLayout.d0 = true;
    }
}
