package app.lock.setup.callback;

/**
 * A base callback interface for lock setup fragments.
 */
public interface BaseCallback {

    /**
     * A callback for completed setups.
     */
    void onDone();
}
