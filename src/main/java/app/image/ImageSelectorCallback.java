/*
 * Ties a load to the selector activity by keeping that activity in a public final field, which
 * ImageListUpdater reads when it runs.
 */
package app.image;

import app.image.loader.ImageCache;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * The image selector screen's load callback: ImageLoadTask hands the scanned folders to this
 * activity.
 */
public final class ImageSelectorCallback implements ImageCache.LoadCallback {
    public final ImageSelectorActivity activity;

    public ImageSelectorCallback(ImageSelectorActivity activity) {
        this.activity = activity;
    }
}
