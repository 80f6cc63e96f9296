/*
 * Declares the event-logging contract used by the analytics and upload code; logEventWithParams
 * only forwards to logEventWithBundle.
 */
package app.analytics;

import android.os.Bundle;

public interface Notifier {
   void logEvent(String eventName);

   void logEventWithBundle(String eventName, Bundle params);

   /** Same as {@link #logEventWithBundle(String, Bundle)}. */
   default void logEventWithParams(String eventName, Bundle params) {
      logEventWithBundle(eventName, params);
   }
}
