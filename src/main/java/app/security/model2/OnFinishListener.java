/*
 * Single callback with no arguments, fired once the work is done.
 */
package app.security.model2;

/**
 * Told when a gallery dialog has finished its work.
 */
public interface OnFinishListener {
    void onFinish();
}
