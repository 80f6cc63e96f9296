/*
 * Broadcast receiver base that records the concrete subclass's simple name once, at construction.
 */
package app.base;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {

    public final String className;

    public BaseReceiver() {
        className = getClass().getSimpleName();
    }
}
