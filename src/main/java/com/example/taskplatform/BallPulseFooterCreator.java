/*
 * Footer factory that App passes to SmartRefreshLayout.setDefaultRefreshFooterCreator. Each call
 * returns a new BallPulseFooter built from the given context and ignores the layout argument.
 */
package com.example.taskplatform;

import android.content.Context;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;

public final class BallPulseFooterCreator implements DefaultRefreshFooterCreator {
    public static final BallPulseFooterCreator instance = new BallPulseFooterCreator();

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
        return new BallPulseFooter(context);
    }
}
