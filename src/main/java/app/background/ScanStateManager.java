/*
 * Works out the home screen's protection state and publishes it. computeState checks, in order, a
 * running scan queue, whether the first scan was done, the threat count, the warning score,
 * records flagged needsFile and records flagged done, and the first of these that decides gives
 * the state. refreshState sends the result as a local broadcast and keeps it in state.
 * observeScanStatus turns those broadcasts back into a stream of ScanStatus, and
 * createFragmentForState picks the screen for one. The constructor stores itself in the static
 * instance, so that field holds the most recently built manager.
 */
package app.background;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.gardevio.core.AppSession;
import app.base.BaseViewModel2;
import app.home.danger.DangerFragment;
import app.home.firstscan.NeedFirstScanFragment;
import app.home.needscan.NeedScanFragment;
import app.home.safe.SafeFragment;
import app.home.scanning.ScanningFragment;
import app.vulnerability.VulnerabilityFragment;
import app.scan.queue.ScanQueue;
import app.security.model2.ScanStatus;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.gardevio.util.BroadcastObservable;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanStateManager extends BaseViewModel2 {

    public static ScanStateManager instance;
    public ScanStatus state;
    public final String tag = ScanStateManager.class.getSimpleName();

    public ScanStateManager(AppSession appSession, SchedulerProvider appSettings) {
        super(appSession, appSettings);

        instance = this;
    }

    /**
     * A positive needsFile count gives NEED_SCAN carrying that count; otherwise getDoneState
     * decides.
     */
    public final Single<ScanStatus> getNeedsScanState() {
        return appSession.getBankRepository()
                .countFlag("needsFile")
                .flatMap(cnt -> {
                    if (cnt > 0)
                        return Single.just(new ScanStatus(ScanStatus.ScanState.NEED_SCAN, cnt));
                    else return getDoneState();
                });
    }

    /**
     * Any record flagged done gives PROTECTED. None means the device counts as not yet scanned.
     */
    public final Single<ScanStatus> getDoneState() {
        return appSession.getBankRepository()
                .countFlag("done")
                .flatMap(count -> {

                    if (count > 0)
                        return Single.just(new ScanStatus(ScanStatus.ScanState.PROTECTED));
                    else
                        return Single.just(new ScanStatus(ScanStatus.ScanState.NOT_FIRST_SCANNED));
                });
    }

    // Publishes the current state and completes without its value.
    public Completable refreshState() {
        return computeState()
                .doOnSuccess(this::broadcastState).ignoreElement();
    }

    public final Single<ScanStatus> computeState() {
        ScanQueue queue = ScanQueue.instance;
        // A running queue takes priority over every stored count, so no repository query is made
        // during a scan.
        if (queue != null && queue.running)
            return Single.just(new ScanStatus(ScanStatus.ScanState.SCANNING));

        if (appSession.getPreferences().isFirstScanDone()) {

            return appSession.getBankRepository().countThreats(true)
                    .flatMap(threats -> {
                        if (threats > 0)
                            return Single.just(new ScanStatus(ScanStatus.ScanState.DANGER, threats));
                        else if (countWarnings() > 0)
                            return Single.just(new ScanStatus(ScanStatus.ScanState.WARNING, Integer.valueOf(countWarnings())));

                        return getNeedsScanState();
                    })
                    .onErrorReturnItem(new ScanStatus(ScanStatus.ScanState.PROTECTED));

        } else
            return Single.just(new ScanStatus(ScanStatus.ScanState.NOT_FIRST_SCANNED));
    }

    public Fragment createFragmentForState(ScanStatus status) {

        // Cases follow the ScanState ordinal. Ordinal 3, and any ordinal above 5, fall to the
        // vulnerability screen, so reordering the enum changes which screen each state gets.
        switch (status.state.ordinal()) {

            case 0:
                return new SafeFragment();
            case 1:
                return new ScanningFragment();
            case 2:
                return new DangerFragment();
            case 4:
                return new NeedScanFragment();
            case 5:
                return new NeedFirstScanFragment();
            default:
                return new VulnerabilityFragment();
        }
    }

    /**
     * Adds one for each condition: USB debugging on while its detection is enabled, a rooted
     * device while root detection is enabled, and real-time protection switched off. The score
     * ranges from 0 to 3; for example, debugging on with detection on and protection off gives 2.
     */
    public int countWarnings() {

        // Refreshes the stored debugging flag first, so the check below reads the current system
        // setting.
        updateUsbDebugging();
        int score = 0;
        if (appSession.getSettings().getProtectionSettings().usbDebugDetectionEnabled &&
                appSession.getPreferences().isUsbDebuggingEnabled())
            score++;

        if (appSession.getSettings().getProtectionSettings().rootDetectionEnabled &&
                DeviceUtils.isDeviceRooted())
            score++;

        if (!appSession.getSettings().getProtectionSettings().realTimeProtectionEnabled)
            score++;

        return score;
    }

    /** Stores whether USB debugging is on now (the system's ADB setting), for the warning checks. */
    public void updateUsbDebugging() {
        // ADB_ENABLED equals 1 when debugging is on; the default 0 applies when the setting is
        // absent.
        boolean enabled = Settings.Global.getInt(appSession.getContext().getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) == 1;
        appSession.getPreferences().setUsbDebuggingEnabled(enabled);
    }

    public void broadcastState(ScanStatus status) {
        Intent statusBroadcast = new Intent("ACTION_PUBLISH_NEW_STATE");
        statusBroadcast.putExtra("PUBLISH_NEW_STATE_EXTRA", status);
        LocalBroadcastManager.getInstance(appSession.getContext()).sendBroadcast(statusBroadcast);
        // Keeps the last published status for code that reads state directly.
        state = status;
    }

    public void logState(Context activity, ScanStatus status) {
        AppLog.logTaggedMessage(tag, status.state.name() + " , " + activity.getClass().getSimpleName());
    }

    public Observable<ScanStatus> observeScanStatus(Context activity) {

        IntentFilter intent = new IntentFilter("ACTION_PUBLISH_NEW_STATE");
        // Only broadcasts carrying ACTION_PUBLISH_NEW_STATE, as sent by broadcastState, reach this
        // stream, each mapped back to its ScanStatus extra.
        Observable states = BroadcastObservable.observeBroadcast(activity, intent)
                .map(cr -> (ScanStatus) ((Intent) cr).getSerializableExtra("PUBLISH_NEW_STATE_EXTRA"));
        Consumer logger = (Consumer<ScanStatus>) status -> logState(activity, status);
        // logs each received state on its way through
        return states.doOnNext(logger);
    }

    public void saveLastScanTime() {
        var prefs = appSession.getSettings().getProtectionSettings();
        var time = new Date();
        // The time is stored as text in yyyy-MM-dd - HH:mm form in the default time zone; a time
        // of 21:02 makes the string end in 21:02.
        prefs.lastAppChangesCheck = new SimpleDateFormat("yyyy-MM-dd - HH:mm").format(time);
        appSession.getSettings().saveProtectionSettings(prefs);
    }

}
