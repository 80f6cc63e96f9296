/*
 * Represents an APK found on storage, with a display name and installed and system flags that
 * callers set after construction.
 */
package app.security.model2;

import android.os.Parcel;

import java.io.File;

public class ApkItem extends FileItem{
    public String name;
    public boolean installed;
    public boolean system;

    public ApkItem(File file) {
        // The File-only super constructor leaves size at zero, and getName returns null until name
        // is set.
        super(file);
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
        return FileType.APK;
    }

    @Override
    public String getName() {
        return name;
    }
}
