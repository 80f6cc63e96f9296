/*
 * Temporary-file entry in a cleanup list, typed TEMP.
 */
package app.security.model2;

import android.os.Parcel;

import java.io.File;

public class TempFileItem extends FileItem {

    public TempFileItem(File file, boolean selected) {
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
        return FileType.TEMP;
    }

    @Override
    public long getSize() {
        long size = super.getSize();
        // Empty or missing files report 1024 bytes; for example, a stored size of 0 returns 1024,
        // while 500 returns 500.
        return size <= 0 ? 1024 : size;
    }
}
