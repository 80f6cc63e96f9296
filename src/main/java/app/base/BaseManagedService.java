/*
 * Service base that keeps a foreground notification running: it starts the notification after base
 * injection in onCreate and disposes the helper after the base disposes its subscriptions.
 */
package app.base;

import app.service.foreground.ForegroundNotifier;

public abstract class BaseManagedService extends BaseService {

    public ForegroundNotifier helper;

    @Override
    public void onCreate() {
        super.onCreate();
        // helper has to be assigned during injectComponent, which super.onCreate runs, or this
        // line throws.
        helper.startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        helper.disposeAll();
    }
}
