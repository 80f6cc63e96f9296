/*
 * Looks up the system notification service from the injected context on each get().
 */
package app.di.factory;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationManagerProvider implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public NotificationManagerProvider(ApplicationModule module,
                                     Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // "notification" is the value of Context.NOTIFICATION_SERVICE; a null result from the lookup
    // makes the next check throw a NullPointerException.
    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
    Preconditions.checkNotNullFromProvides(notificationManager);
    return notificationManager;
  }
}
