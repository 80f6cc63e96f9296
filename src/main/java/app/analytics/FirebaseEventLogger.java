/*
 * Sends analytics events to Firebase Analytics through the Notifier contract, using one
 * FirebaseAnalytics instance obtained from the given context. Events without parameters are logged
 * with a null Bundle, which carries no parameters.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventLogger implements Notifier {
   public final FirebaseAnalytics analytics;

   public FirebaseEventLogger(Context context) {
      this.analytics = FirebaseAnalytics.getInstance(context);
   }

   @Override
   public void logEvent(String eventName) {
      FirebaseAnalytics firebase = this.analytics;
      firebase.logEvent(eventName, (Bundle)null);
   }

   @Override
   public void logEventWithBundle(String eventName, Bundle params) {
      FirebaseAnalytics firebase = this.analytics;
      firebase.logEvent(eventName, params);
   }
}
