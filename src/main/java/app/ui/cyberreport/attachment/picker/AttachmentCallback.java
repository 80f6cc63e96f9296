/*
 * Callbacks for one attached file or a loaded list of files.
 */
package app.ui.cyberreport.attachment.picker;

import java.io.File;
import java.util.List;

public interface AttachmentCallback {

    void onFileAttached(File file);

    void onFilesLoaded(List<File> files);

}
