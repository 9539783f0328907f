/*
 * Default initializer that App hands to SmartRefreshLayout for each refresh layout. It blocks the
 * content during refresh and load and tints the header and footer with the theme color. It also
 * turns off over-scroll bounce and stops the content from moving along with the header.
 */
package com.example.taskplatform;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ThemeRefreshInitializer implements DefaultRefreshInitializer {
    public static final ThemeRefreshInitializer instance = new ThemeRefreshInitializer();

    @Override
    public final void initialize(Context context, RefreshLayout refreshLayout) {
        // The cast expects every layout passed in to be a SmartRefreshLayout; any other
        // RefreshLayout implementation throws ClassCastException here.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // apply the theme color to the header and footer
        int[] colorIds = {R.color.appt_theme};
        // colors ends up with one entry, resolved against the layout's own context.
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(smartRefreshLayout.getContext(), colorIds[i]);
        }
        // Colours the header and footer where present, and keeps the colours for ones added later.
        smartRefreshLayout.setPrimaryColors(colors);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableHeaderTranslationContent(false);
    }
}
