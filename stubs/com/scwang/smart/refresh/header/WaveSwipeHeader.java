// Stand-in for SmartRefreshLayout 1.x's WaveSwipeHeader (com.scwang.smartrefresh:SmartRefreshHeader,
// served by no registry here; 2.x has no such header): the served 2.x MaterialHeader does the work.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows MaterialHeader's circle, not WaveSwipeHeader's wave animation.
 */
public class WaveSwipeHeader extends MaterialHeader {
    public WaveSwipeHeader(Context context) {
        super(context);
    }

    public WaveSwipeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
