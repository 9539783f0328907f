package com.example.taskplatform;

import android.content.Context;

import com.scwang.smartrefresh.header.WaveSwipeHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * One shared stateless factory, but each layout gets its own new WaveSwipeHeader, since a view can
 * have only one parent.
 */
public final class WaveHeaderCreator implements DefaultRefreshHeaderCreator {
    public static final WaveHeaderCreator instance = new WaveHeaderCreator();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        return new WaveSwipeHeader(context);
    }
}
