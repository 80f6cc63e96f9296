/*
 * Describes one cache entry in a cleanup list, named by the caller rather than by its file.
 */
package app.security.model2;

import android.os.Parcel;

import java.io.File;

public class CacheItem extends FileItem {
    public String name;

    /**
     * Leaves file, name and size unset, so getName returns null until name is assigned.
     */
    public CacheItem() {
    }

    public CacheItem(File file, String name) {
        super(file);
        this.name = name;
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
        return FileType.CACHE;
    }

    @Override
    public String getName() {
        return name;
    }
}
