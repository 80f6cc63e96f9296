/*
 * Cache entry backed by a Storage Access Framework DocumentFile instead of a plain File, and
 * deleted through that document.
 */
package app.security.model2;

import androidx.documentfile.provider.DocumentFile;

import android.content.Context;
import android.os.Parcel;
import android.provider.DocumentsContract;

public class DocumentCacheItem extends CacheItem {

    /**
     * Assigned by the caller after construction; getName still returns the inherited name field,
     * not the document's name.
     */
    public DocumentFile document;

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
    public boolean delete(Context context) {
        try {
            // TreeDocumentFile.delete() runs DocumentsContract.deleteDocument on its own resolver and uri.
            return document.delete();
        } catch (Exception e) {
            // A null document or any exception from the provider ends here, so callers see only
            // false.
            return false;
        }
    }
}
