/*
 * Lock target for another app; its constructor fixes the type to EXTERNAL.
 */
package app.security.model2;

/**
 * Another app guarded by the lock: path is its package name.
 */
public class ExternalStorageTarget extends StorageTarget {

    public String path;

    public ExternalStorageTarget() {
        super(Type.EXTERNAL);
    }
}
