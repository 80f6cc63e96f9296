/*
 * Plain file entry in a cleanup list, typed FILE, whose size is read from the file when it is
 * constructed.
 */
package app.security.model2;

import android.os.Parcel;

import java.io.File;

public class RegularFileItem extends FileItem {
    public RegularFileItem(File file, boolean selected) {
        super(file, selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public FileType getType() {
        return FileType.FILE;
    }
}
