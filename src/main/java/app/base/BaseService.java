/*
 * Base for lifecycle-aware services that log each lifecycle step under the concrete class's simple
 * name. attachBaseContext swaps in a context carrying the app's night-mode and locale
 * configuration. onCreate builds a service component tied to this service and passes it to the
 * subclass's injectComponent. onDestroy disposes every subscription added to disposables.
 */
package app.base;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.di.component.ServiceComponent;
import app.di.component.ServiceComponentApi;
import app.di.factory.ServiceModule;
import app.util.AppLog;
import app.gardevio.util.SchedulerProvider;

import com.bitbaan.antimalware.MyApplication;

import androidx.lifecycle.LifecycleService;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseService extends LifecycleService {

    public SchedulerProvider preferences;
    public NotificationManager notificationManager;

    public CompositeDisposable disposables = new CompositeDisposable();

    public final String className = getClass().getSimpleName();

    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so every resource the service resolves, including during
        // injection, already sees the wrapped configuration.
        super.attachBaseContext(ThemeContextWrapper.wrapContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLog.logTaggedMessage(className, "onCreate");

        ServiceComponent.Builder builder = ServiceComponent.builder();
        builder.setAppComponent(((MyApplication) getApplication()).appComponent);
        builder.serviceModule = new ServiceModule(this);
        // Injected fields are set only after super.onCreate returns, so subclasses overriding
        // onCreate must call super before using them.
        injectComponent(builder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppLog.logTaggedMessage(className, "onDestroy");
        // A disposed composite stays disposed, so any subscription added later is disposed at once
        // instead of being kept.
        disposables.dispose();
        disposables.clear();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.logTaggedMessage(className, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    public abstract void injectComponent(ServiceComponentApi serviceComponentApi);
}
