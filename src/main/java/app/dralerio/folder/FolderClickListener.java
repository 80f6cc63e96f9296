/*
 * Empty marker interface; FolderAdapter casts any implementer to HiddenFoldersFragment before
 * calling it.
 */
package app.dralerio.folder;

public interface FolderClickListener {
}
