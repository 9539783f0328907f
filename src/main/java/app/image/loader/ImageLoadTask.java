/*
 * Loads the image list off the UI thread and hands it to the selector screen. run reuses
 * ImageCache.cachedImages unless it is null or a refresh was requested. Otherwise it scans, orders
 * images newest first, drops unwanted files and groups the rest with ImageCache.buildImageList.
 * The list is then set on the activity's mFolders before ImageListUpdater is posted to the UI
 * thread.
 */
package app.image.loader;

import android.content.Context;

import app.image.ImageListUpdater;
import app.image.ImageSelectorCallback;
import app.image.model.Folder;
import app.image.model.ImageItem;
import app.helpers.AppUtils;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class ImageLoadTask implements Runnable {
    /**
     * When true, any cached list is ignored and images are scanned again.
     */
    public final boolean refresh;
    public final Context context;
    public final ImageCache.LoadCallback callback;

    public ImageLoadTask(Context context, boolean refresh, ImageCache.LoadCallback callback) {
        this.context = context;
        this.refresh = refresh;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Locking the ImageCache class keeps two tasks from scanning and writing cachedImages at
        // once.
        synchronized (ImageCache.class){
            String cameraDir = AppUtils.getCameraDir(context);
            ArrayList<Folder> imageList = ImageCache.cachedImages;
            if (imageList == null || refresh) {
                ArrayList<ImageItem> images = ImageCache.scanImages(context);
                // Sorts oldest first by dateAdded; the filtered list is reversed afterwards, so
                // the final order is newest first.
                Collections.sort(images, new Comparator() {
                    @Override
                    public int compare(Object a, Object b) {
                        ImageItem left = (ImageItem) a;
                        ImageItem right = (ImageItem) b;
                        return left.dateAdded > right.dateAdded ?
                                1 : ((left.dateAdded == right.dateAdded) ? 0 : -1);
                    }
                });
                ArrayList<ImageItem> list = new ArrayList<>();
                for (ImageItem image : images) {
                    String suffix = "";
                    String path = image.path;
                    if (path != null && path.length() > 0) {
                        // The suffix is the text after the last dot, e.g. "a/b.jpg" gives "jpg"; a
                        // path ending in a dot, or with no dot, keeps the empty suffix.
                        int idx = path.lastIndexOf('.');
                        if (idx > -1 && idx < (path.length() - 1)) {
                            suffix = path.substring(idx + 1);
                        }
                    }
                    // skip files still being downloaded or no longer on disk
                    boolean downloading = "downloading".equals(suffix);
                    boolean isFile = !downloading && image.path != null && new File(image.path).exists();
                    // skip images stored under the camera directory
                    boolean block = image.path != null && image.path.length() > 0 &&
                            image.path.startsWith(cameraDir);
                    if (!block && isFile) {
                        list.add(image);
                    }
                }
                Collections.reverse(list);
                imageList = ImageCache.buildImageList(context, list);
                // With caching off, the new list only reaches the callback, and the next run scans
                // again.
                if (ImageCache.cacheEnabled) {
                    ImageCache.cachedImages = imageList;
                }
            }
            if (callback != null) {
                // The callback must be an ImageSelectorCallback; the cast fails for any other
                // LoadCallback.
                ImageSelectorCallback selectorCallback = (ImageSelectorCallback) callback;
                ImageSelectorActivity activity = selectorCallback.activity;
                activity.mFolders = imageList;
                activity.runOnUiThread(new ImageListUpdater(selectorCallback));
            }
        }
    }
}
