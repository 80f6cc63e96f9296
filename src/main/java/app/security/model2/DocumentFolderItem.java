/*
 * Folder entry backed by a DocumentFile, so its name and its deletion come from the document
 * rather than from a File.
 */
package app.security.model2;

import androidx.documentfile.provider.DocumentFile;

import android.content.Context;
import android.os.Parcel;
import android.provider.DocumentsContract;

public class DocumentFolderItem extends FolderItem {

    public final DocumentFile document;

    /**
     * Uses the FolderItem no-argument constructor, so file stays null and size stays zero unless
     * set later.
     */
    public DocumentFolderItem(DocumentFile document, boolean selected) {
        this.document = document;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public boolean delete(Context context) {
        try {
            // TreeDocumentFile.delete() runs DocumentsContract.deleteDocument on its own resolver and uri.
            return document.delete();
        } catch (Exception e) {
            // Any exception from the document provider, including one from a null document, is
            // reported as a failed delete.
            return false;
        }
    }

    @Override
    public FileType getType() {
        return FileType.FOLDER;
    }

    @Override
    public String getName() {
        return document.getName();
    }
}
