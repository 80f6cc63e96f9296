package app.security.model2;

/**
 * Two kinds of storage a listing may come from.
 */
public enum StorageKind {
    MEDIA,FOLDER
}
