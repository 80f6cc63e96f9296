/*
 * File entry for lists, holding an id, name, label, path, icon, modified date and a selection
 * flag, made Parcelable so Android can pass it between components. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. icon and modifiedAt are not written,
 * so they come back null after a round trip.
 */
package app.security.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Date;

public class FileItem implements Parcelable {


    public int id;

    public String name;

    public String label;

    public String path;

    public Drawable icon;

    public Date modifiedAt;

    public boolean selected = false;

    public FileItem() {
    }

    /**
     * Builds a new File from path on each call; path must be set, because File rejects null with
     * NullPointerException.
     */
    public File getFile() {
        return new File(path);
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(path);
        dest.writeInt(selected ? 1 : 0);
    }

    /**
     * Android looks up this static CREATOR field to rebuild FileItem instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<FileItem> CREATOR = new Parcelable.Creator() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };

    public FileItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        label = in.readString();
        path = in.readString();
        selected = in.readByte() != 0;
    }
}
