package app.di.factory;

import android.app.NotificationManager;
import android.content.Context;

import d.i.c.z.h0;

import g.a.a;

/**
 * Gets the system NotificationManager from the given context.
 */
public final class NotificationManagerProvider implements a {
  public final ApplicationModule module;

  public final a<Context> contextProvider;

  public NotificationManagerProvider(ApplicationModule module,
                                     a<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // "notification" is the value of Context.NOTIFICATION_SERVICE.
    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
    h0.l(notificationManager);
    return notificationManager;
  }
}
