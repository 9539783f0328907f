/*
 * Header factory that App passes to SmartRefreshLayout.setDefaultRefreshHeaderCreator. Each call
 * returns a new WaveSwipeHeader built from the given context and ignores the layout argument.
 */
package com.example.taskplatform;

import android.content.Context;

import com.scwang.smart.refresh.header.WaveSwipeHeader;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class WaveHeaderCreator implements DefaultRefreshHeaderCreator {
    public static final WaveHeaderCreator instance = new WaveHeaderCreator();

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        return new WaveSwipeHeader(context);
    }
}
