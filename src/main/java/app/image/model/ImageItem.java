/*
 * Describes one image by path, date added, name, folder name and content Uri, and can be passed
 * between components through a Parcel.
 */
package app.image.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageItem implements Parcelable {
    public String path;
    public long dateAdded;
    public String name;
    public String folderName;
    public Uri uri;

    public ImageItem(String path, long dateAdded, String name, String folderName, Uri uri) {
        this.path = path;
        this.dateAdded = dateAdded;
        this.name = name;
        this.folderName = folderName;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in this order and the Parcel constructor reads them back in the same
     * order, so any field added or moved must change both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeLong(this.dateAdded);
        dest.writeString(this.name);
        dest.writeString(this.folderName);
        dest.writeParcelable(this.uri, flags);
    }

    public ImageItem(Parcel in) {
        this.path = in.readString();
        this.dateAdded = in.readLong();
        this.name = in.readString();
        this.folderName = in.readString();
        // The Uri class loader is needed to rebuild the Uri parcelable.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild single items and arrays of items from a Parcel.
     */
    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
