/*
 * Empty interface for the adapter's listener, which the adapter casts to a concrete fragment.
 */
package app.lock.list;

public interface AppLockCallback {
}
