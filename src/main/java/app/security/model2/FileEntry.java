/*
 * Models a gallery folder that is passed between screens as a Parcelable and copied with clone.
 * The parcel constructor and writeToParcel must handle the same fields in the same order. The
 * nested comparators sort folders by name and files by date.
 */
package app.security.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Comparator;

/**
 * A gallery folder: its path and name, the path of its newest file (label), how many files it
 * holds (position, or size for hidden folders) and whether it is selected (hidden).
 */
public class FileEntry implements Parcelable, Cloneable {

    public String path;

    public String name;

    public String label;

    /** Number of media files counted in the folder. */
    public int position;

    /** Selected in the list; null when never set. */
    public Boolean hidden;

    /** Number of files in a hidden folder. */
    public int size;

    /** Path of the newest file in a hidden folder. */
    public String firstItem;

    public FileEntry() {
    }

    /**
     * Fills only path and name; the counts stay 0 and hidden stays null until they are set.
     */
    public FileEntry(File folder) {
        this.path = folder.getAbsolutePath();
        this.name = folder.getName();
    }

    protected FileEntry(Parcel in) {
        path = in.readString();
        name = in.readString();
        label = in.readString();
        position = in.readInt();
        byte h = in.readByte();
        // Decodes the three-state byte written by writeToParcel: 2 means null, 0 means false and
        // any other value means true.
        hidden = h == 2 ? null : h != 0;
        size = in.readInt();
        firstItem = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public int getSize() {
        return size;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeInt(position);
        // A Boolean may be null, so it is written as 2 for null, 1 for true and 0 for false.
        dest.writeByte((byte) (hidden == null ? 2 : hidden ? 1 : 0));
        dest.writeInt(size);
        dest.writeString(firstItem);
    }

    public static final Creator<FileEntry> CREATOR = new Creator<FileEntry>() {
        @Override
        public FileEntry createFromParcel(Parcel in) {
            return new FileEntry(in);
        }

        @Override
        public FileEntry[] newArray(int size) {
            return new FileEntry[size];
        }
    };

    /** Folders by name, ignoring case. */
    public static class NameComparator implements Comparator<FileEntry> {
        @Override
        public int compare(FileEntry o1, FileEntry o2) {
            // Null names compare as empty strings, so those folders sort first instead of
            // throwing.
            String n1 = o1.name == null ? "" : o1.name;
            String n2 = o2.name == null ? "" : o2.name;
            return n1.compareToIgnoreCase(n2);
        }
    }

    /** Files newest first. */
    public static class ModifiedComparator implements Comparator<File> {
        @Override
        public int compare(File o1, File o2) {
            // The arguments are swapped so that the newest file comes first; a file that does not
            // exist reports 0 and so goes last.
            return Long.compare(o2.lastModified(), o1.lastModified());
        }
    }
}
