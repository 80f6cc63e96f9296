/*
 * Keeps a service in the foreground and keeps its notification in step with scan status.
 * startForegroundNotification creates a minimum-importance channel on Android O and later, posts
 * an initial notification, and then subscribes to scan status updates. Each update rebuilds the
 * notification through showNotificationFor, which picks the scan-status or default notification
 * from the real-time protection setting at that moment. All subscriptions go into one
 * CompositeDisposable that disposeAll ends.
 */
package app.service.foreground;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

import com.bitbaan.antimalware.R;

import app.background.ScanStateManager;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.ScanStatus;
import app.util.ToastUtils;

public class ForegroundNotifier {

    public final Service service;
    public final SchedulerProvider scheduler;
    public final ScanStateManager repository;
    public final NotificationManager notificationManager;
    /**
     * Holds every subscription started here. Once it is disposed, any later add disposes the new
     * subscription at once instead of keeping it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ForegroundNotifier(Service service,
                              NotificationManager notificationManager,
                              SchedulerProvider scheduler,
                              ScanStateManager repository) {
        this.service = service;
        this.notificationManager = notificationManager;
        this.scheduler = scheduler;
        this.repository = repository;
    }

    public void startForegroundNotification() {
        // Notification channels exist only from API 26. Creating a channel whose ID already exists
        // does not make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "DEFAULT_CHANNEL_ID",
                    service.getString(R.string.default_service_channel_name),
                    NotificationManager.IMPORTANCE_MIN);
            channel.setShowBadge(false);
            channel.setDescription(service.getString(R.string.default_service_channel_description));
            notificationManager.createNotificationChannel(channel);
        }

        // The scan status notification is shown only when a status exists and real-time protection is on
        Notification notification = repository.state != null && repository.appSession.getSettings().getProtectionSettings().realTimeProtectionEnabled ?
                ToastUtils.buildScanStatusNotification(repository.state, service) :
                ToastUtils.buildDefaultNotification(service);
        // The initial notification is posted before subscribing, so the service is in the
        // foreground even if no status is ever emitted.
        startForeground(notification);
        observeNotificationUpdates();
    }

    /**
     * dispose ends every subscription and leaves the container unusable, so a later
     * startForegroundNotification on this instance would get no updates.
     */
    public void disposeAll() {
        disposables.dispose();
        disposables.clear();
    }

    /**
     * Unlike startup, there is no null-state check here. The protection setting is read again on
     * each emission, so turning it off switches to the default notification at the next update.
     */
    public void showNotificationFor(ScanStatus status) {
        if (repository.appSession.getSettings().getProtectionSettings().realTimeProtectionEnabled) {
            startForeground(ToastUtils.buildScanStatusNotification(status, service));
        } else {
            startForeground(ToastUtils.buildDefaultNotification(service));
        }
    }

    public void observeNotificationUpdates() {
        disposables.add(repository.observeScanStatus(service)
                .subscribeOn(scheduler.computationScheduler())
                .observeOn(scheduler.mainScheduler())
                .subscribe(this::showNotificationFor, ThrowableLogConsumer.INSTANCE));
    }

    /**
     * Refreshes the repository state in the background, with no action on completion and errors
     * only logged. startForegroundNotification does not call it, so it must be invoked separately.
     */
    public void observeServiceState() {
        disposables.add(repository.refreshState()
                .subscribeOn(scheduler.computationScheduler())
                .observeOn(scheduler.mainScheduler())
                .subscribe(NoOpAction.INSTANCE, ThrowableLogConsumer.INSTANCE));
    }

    public void startForeground(Notification notification) {
        // The fixed ID 1 makes each call replace the same notification instead of adding another.
        service.startForeground(1, notification);
    }
}
