/*
 * Reads every image row from the media store and groups the rows into folders for the selector.
 * scanImages gives a flat list, and buildImageList turns that list into an all-images folder
 * followed by one folder per media-store bucket. The two static fields hold a shared folder list
 * and the switch for keeping it.
 */
package app.image.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.image.model.Folder;
import app.image.model.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The device's images as the image selector shows them. ImageLoadTask scans under this class's
 * lock and keeps the folders in cachedImages only while cacheEnabled is on.
 */
public final class ImageCache {
    public static ArrayList<Folder> cachedImages;
    public static boolean cacheEnabled;

    /** Receives the folders of one load. */
    public interface LoadCallback {
    }

    /** Every image in the media store, with its path, date added, name and folder. */
    public static ArrayList<ImageItem> scanImages(Context context) {
        ArrayList<ImageItem> images = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // The query has no selection and no sort order, so rows arrive in the provider's default
        // order. A null cursor makes the method return an empty list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the columns array: 0 is the id, 1 the data path, 2 the
                // date added, 3 the display name and 4 the bucket name. The content uri is built
                // from the id.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                images.add(new ImageItem(cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4), uri));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        return images;
    }

    /** One folder with all images first, then one folder per media-store folder, in image order. */
    public static ArrayList<Folder> buildImageList(Context context, ArrayList<ImageItem> images) {
        ArrayList<Folder> folders = new ArrayList<>();
        // The first folder is given the whole images list, so with no images the result is that
        // one folder and nothing else.
        folders.add(new Folder("全部图片", images));
        LinkedHashMap<String, Folder> byName = new LinkedHashMap<>();
        for (ImageItem image : images) {
            // Images with no bucket name are pooled under "其他". The LinkedHashMap keeps folders in
            // the order their first image appears, so images in buckets A, B, A give folders A
            // then B after the all-images folder.
            String name = image.folderName != null ? image.folderName : "其他";
            Folder folder = byName.get(name);
            if (folder == null) {
                folder = new Folder(name, new ArrayList<>());
                byName.put(name, folder);
            }
            folder.images.add(image);
        }
        folders.addAll(byName.values());
        return folders;
    }
}
