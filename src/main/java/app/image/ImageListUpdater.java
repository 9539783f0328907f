/*
 * A Runnable whose run reaches the selector activity through the stored callback and calls
 * showFolders on it; it holds no other state.
 */
package app.image;

/**
 * Posted to the UI thread once the folders are set on the selector screen; shows them.
 */
public final class ImageListUpdater implements Runnable {
    public final ImageSelectorCallback callback;

    public ImageListUpdater(ImageSelectorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showFolders();
    }
}
