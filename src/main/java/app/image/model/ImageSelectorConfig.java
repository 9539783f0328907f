/*
 * Carries the selector's options through a Parcel: camera, preview, crop, single or multiple
 * choice, selected-count display, column count, preselected paths, aspect ratio and selection
 * limit. writeToParcel and the Parcel constructor must keep the same field order.
 */
package app.image.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImageSelectorConfig implements Parcelable {
    public boolean showCamera = false;
    public boolean showPreview = true;
    public boolean cropEnabled = false;
    public boolean singleSelect = false;
    public boolean showSelectedCount = true;
    /**
     * columnCount and maxSelectCount stay zero unless a caller sets them.
     */
    public int columnCount;
    public ArrayList<String> selectedPaths;
    public float aspectRatio = 1.0f;
    public int maxSelectCount;

    public ImageSelectorConfig() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as bytes 1 or 0 and are read back as true for any non-zero byte.
        dest.writeByte(this.showCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showPreview ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cropEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.singleSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showSelectedCount ? (byte) 1 : (byte) 0);
        dest.writeInt(this.columnCount);
        // A null selectedPaths list is written as absent and read back as null by
        // createStringArrayList, so null survives the round trip.
        dest.writeStringList(this.selectedPaths);
        dest.writeFloat(this.aspectRatio);
        dest.writeInt(this.maxSelectCount);
    }

    public ImageSelectorConfig(Parcel in) {
        this.showCamera = in.readByte() != 0;
        this.showPreview = in.readByte() != 0;
        this.cropEnabled = in.readByte() != 0;
        this.singleSelect = in.readByte() != 0;
        this.showSelectedCount = in.readByte() != 0;
        this.columnCount = in.readInt();
        this.selectedPaths = in.createStringArrayList();
        this.aspectRatio = in.readFloat();
        this.maxSelectCount = in.readInt();
    }

    /**
     * Lets Android recreate the config from a Parcel.
     */
    public static final Parcelable.Creator<ImageSelectorConfig> CREATOR = new Parcelable.Creator<ImageSelectorConfig>() {
        @Override
        public ImageSelectorConfig createFromParcel(Parcel source) {
            return new ImageSelectorConfig(source);
        }

        @Override
        public ImageSelectorConfig[] newArray(int size) {
            return new ImageSelectorConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
