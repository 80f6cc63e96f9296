/*
 * Base for lock targets; the type is fixed at construction and final, so a receiver can check
 * storageType before casting to the right subclass.
 */
package app.security.model2;

import java.io.Serializable;

/**
 * What a lock screen guards: another app (ExternalStorageTarget) or a screen of this app
 * (InternalStorageTarget). storageType says which, and travels as an intent extra.
 */
public abstract class StorageTarget implements Serializable {

    public enum Type {
        INTERNAL,
        EXTERNAL
    }

    public final Type storageType;

    protected StorageTarget(Type storageType) {
        this.storageType = storageType;
    }
}
