/*
 * Shrinks ViewPager2 pages vertically as they move away from the centre, never below 80% height.
 */
package app.media;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkParameterIsNotNull(view, "page");
        float lowerBound = -1;
        if (position < lowerBound) {
            view.setScaleY(0.8f);
            return;
        }
        // Within one page of centre the scale is 1 minus the distance, floored at 0.8. For example
        // 0.1 gives 0.9, while 0.5 gives 0.8.
        if (position <= 1) {
            view.setScaleY(Math.max(0.8f, 1 - Math.abs(position)));
        } else {
            view.setScaleY(0.8f);
        }
    }
}
