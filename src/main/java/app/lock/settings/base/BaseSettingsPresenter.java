/*
 * Base for settings presenters that each change one stored protection flag and then refresh the
 * scan state. Each setter reads the settings, changes one field, saves the whole object back and
 * calls refreshState. refreshState runs the store's refresh on the io scheduler, delivers the
 * result on the ui scheduler, and adds the subscription to disposables so it is dropped with the
 * presenter.
 */
package app.lock.settings.base;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.background.ScanStateManager;
import app.prefs.settings.ProtectionSettings;
import app.gardevio.util.SchedulerProvider;

/**
 * Base presenter for settings screens that change the protection settings.
 */
public class BaseSettingsPresenter<N> extends BaseViewModel<N> {

  public final ScanStateManager store;

  public BaseSettingsPresenter(AppSession appSession, SchedulerProvider schedulerProvider, ScanStateManager store) {
    super(appSession, schedulerProvider);
    this.store = store;
  }

  /**
   * Writes the real-time protection flag. Unlike the other two setters, it also calls
   * restoreServices after saving and before the refresh.
   */
  public void setLockOnBoot(boolean enable) {
    ProtectionSettings protectionSettings = appSession.getSettings().getProtectionSettings();
    protectionSettings.realTimeProtectionEnabled = enable;
    appSession.getSettings().saveProtectionSettings(protectionSettings);
    appSession.restoreServices();

    refreshState();
  }

  public void setLockOnBackground(boolean enable) {
    ProtectionSettings protectionSettings = appSession.getSettings().getProtectionSettings();
    protectionSettings.rootDetectionEnabled = enable;
    appSession.getSettings().saveProtectionSettings(protectionSettings);

    refreshState();
  }

  public void setLockOnLaunch(boolean enable) {
    ProtectionSettings protectionSettings = appSession.getSettings().getProtectionSettings();
    protectionSettings.usbDebugDetectionEnabled = enable;
    appSession.getSettings().saveProtectionSettings(protectionSettings);

    refreshState();
  }

  public final void refreshState() {
    disposables.add(store.refreshState().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(NoOpRunnable.instance,
        ErrorLogger.instance));
  }
}
