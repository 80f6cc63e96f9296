/*
 * Lock target for a screen inside this app; its constructor fixes the type to INTERNAL.
 */
package app.security.model2;

/**
 * A screen of this app guarded by the lock: label is its title, path its class name.
 */
public class InternalStorageTarget extends StorageTarget {

    public String label;

    public String path;

    public InternalStorageTarget() {
        super(Type.INTERNAL);
    }
}
