/*
 * Empty interface that UploadManager implements; UploadQueue holds its listener as this type and
 * casts it back to UploadManager.
 */
package app.upload;

public interface UploadListener {
}
