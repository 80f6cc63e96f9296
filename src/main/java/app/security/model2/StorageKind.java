package app.security.model2;

/**
 * Kinds of storage a listing may come from.
 */
public enum StorageKind {
    MEDIA,FOLDER,PATH
}
