/*
 * Base for a managed service that listens for incoming SMS broadcasts while it runs. onCreate
 * builds the receiver once through createReceiver and registers it, and onDestroy unregisters it.
 * Each start command checks isEnabled and stops the service when it returns false.
 */
package app.sms;

import android.content.Intent;
import android.content.IntentFilter;

import app.base.BaseManagedService;
import app.receiver.rx.SmsReceiverBase;
import app.util.AppLog;

import timber.log.Timber;

public abstract class SmsReceiverService extends BaseManagedService {
   public SmsReceiverBase smsReceiver;

   public abstract SmsReceiverBase createReceiver();

   public abstract boolean isEnabled();

   @Override
   public void onCreate() {
      super.onCreate();
      IntentFilter filter = new IntentFilter();
      // Maximum priority ranks this receiver ahead of lower-priority receivers of the ordered
      // SMS_RECEIVED broadcast.
      filter.setPriority(Integer.MAX_VALUE);
      filter.addAction("android.provider.Telephony.SMS_RECEIVED");
      // The receiver is created only when none is held yet, so an existing instance is reused and
      // registered again.
      if (this.smsReceiver == null) {
         this.smsReceiver = this.createReceiver();
         AppLog.logTaggedMessage(className, "create new smsReceiver");
      }

      this.registerReceiver(this.smsReceiver, filter);
      AppLog.logTaggedMessage(className, "register smsReceiver");
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SmsReceiverBase receiver = this.smsReceiver;
      if (receiver != null) {
         // Unregistering a receiver that is not registered throws, so the failure is logged
         // instead of breaking service teardown.
         try {
            this.unregisterReceiver(receiver);
            AppLog.logTaggedMessage(className, "unregister smsReceiver");
         } catch (Exception e) {
            Timber.e(e);
         }
      }

   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      super.onStartCommand(intent, flags, startId);
      if (!this.isEnabled()) {
         this.stopSelf();
      }

      // Returns the value of START_STICKY, so the system recreates the service if it is killed
      // while started.
      return 1;
   }
}
