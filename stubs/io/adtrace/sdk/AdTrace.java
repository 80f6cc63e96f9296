// Stand-in for the AdTrace SDK (io.adtrace.sdk:android_sdk, not served): logs tracked events locally, sends nothing.
package io.adtrace.sdk;

import android.util.Log;

/**
 * Entry point of the attribution SDK: tracking an event writes it to the log.
 */
public final class AdTrace {
    private static final String TAG = "AdTrace";

    private AdTrace() {
    }

    public static void trackEvent(AdTraceEvent event) {
        Log.i(TAG, "trackEvent " + event);
    }
}
