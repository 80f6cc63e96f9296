/*
 * Models a gallery picture or video that is passed between screens as a Parcelable and copied with
 * clone. CREATOR and writeToParcel must keep the same field order.
 */
package app.security.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * A picture or video in the gallery or in a hidden folder.
 */
public class MediaFile implements Cloneable, Parcelable {

    public enum MediaType {
        IMAGE,
        VIDEO
    }

    public String path;

    public String name;

    /** Size in bytes, as the media store gives it. */
    public String size;

    public boolean selected;

    /**
     * Defaults to IMAGE, and the File constructor leaves it that way.
     */
    public MediaType mediaType = MediaType.IMAGE;

    public MediaFile() {
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            MediaFile file = new MediaFile();
            file.path = in.readString();
            file.name = in.readString();
            file.size = in.readString();
            file.selected = in.readInt() == 1;
            // Reads back the ordinal written by writeToParcel, so reordering MediaType changes
            // what parcels decode to.
            file.mediaType = MediaType.values()[in.readInt()];
            return file;
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(size);
        // The selected flag travels as an int: 1 for true and 0 for false.
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(mediaType.ordinal());
    }

    public MediaFile(File file) {
        this.path = file.getAbsolutePath();
        this.name = file.getName();
        // File.length gives 0 for a missing file, so size becomes "0" rather than failing.
        this.size = String.valueOf(file.length());
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the primitive flag boxed, so the result is never null.
     */
    public Boolean getSelected() {
        return selected;
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy; all fields are primitives, strings or an enum, so the copy is
            // independent of the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
