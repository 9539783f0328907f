// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served by no registry here): the app only
// uses it as an ImageView that its layout names, so it is a plain AppCompatImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows images without PhotoView's pinch zoom and panning.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
