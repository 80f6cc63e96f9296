/*
 * Directory entry in a file list, reported with type FOLDER.
 */
package app.security.model2;

import android.os.Parcel;

import app.util.FileUtils;

import java.io.File;

public class FolderItem extends FileItem {

    public FolderItem(File file, boolean selected) {
        super(file, selected);
        // Replaces the file.length value stored by the super constructor with the size from
        // FileUtils.getDirectorySize.
        this.size = FileUtils.getDirectorySize(file);
    }

    public FolderItem() {
        super();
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
        return FileType.FOLDER;
    }
}
