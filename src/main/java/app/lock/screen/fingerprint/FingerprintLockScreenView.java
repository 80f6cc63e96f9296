/*
 * Lock screen for an ExternalStorageTarget that shows the target's app name and icon and turns the
 * title into an exit label. On unlock it first updates or deletes the stored lock record according
 * to the re-lock setting, then reports the unlock. It adds a subscription for a fingerprint-ready
 * broadcast, set up during the base constructor's call to registerTimerReceiver. release and
 * dismiss are extended to send dismissal notices.
 */
package app.lock.screen.fingerprint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.appLock.lockScreen.external.LockTransparentActivity;

import app.background.AppLockController;
import app.security.model2.StorageTarget;
import app.security.model2.ExternalStorageTarget;
import app.lock.screen.LockScreenView;
import app.ui.binding.CollapsingAppBarBinding;
import app.util.IntentSenderFactory;

import app.gardevio.util.BroadcastObservable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Lock screen for an external storage target that also waits for the fingerprint-ready broadcast.
 */

@SuppressLint("ViewConstructor")
public class FingerprintLockScreenView extends LockScreenView {

    public final ExternalStorageTarget fingerprintLockItem;

    public FingerprintLockScreenView(Context context, StorageTarget lockItem, LockCallback callback) {
        super(context, lockItem, callback);
        // Callers must pass an ExternalStorageTarget, otherwise this cast throws.
        fingerprintLockItem = (ExternalStorageTarget) lockItem;
    }

    @Override
    public void setupClickListeners() {
        super.setupClickListeners();

        ((CollapsingAppBarBinding) binding.toolbarBinding).titleLayout.titleText.setText(getResources().getString(R.string.text_btn_exit));
    }

    @Override
    public void initViews() {
        // The name and icon are set before super.initViews builds the lock and fingerprint views.
        binding.txtAppName.setText(passwordStore.getAppName(fingerprintLockItem.path));
        binding.imgLabel.setImageDrawable(passwordStore.getAppIcon(fingerprintLockItem.path));

        super.initViews();

        // With the screen helper on, the transparent activity starts 350 ms later and fingerprint
        // input is not enabled here; otherwise fingerprint input is offered at once.
        if(lockSettingsRepository.getLockSettings().screenHelperEnabled) {
            new Handler().postDelayed(() -> LockTransparentActivity.start(context), 350);
        } else {
            showFingerprintIfNeeded();
        }
    }

    @Override
    public synchronized void release() {
        super.release();
        // The local broadcast is sent on every call, even when super.release returned early
        // because it had already run.
        Intent intent = new Intent("LOCK_SCREEN_DISMISSED_ACTION");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void dismiss() {
        // The dismissal notice is sent before super.dismiss notifies the callback and releases.
        IntentSenderFactory.notifyDismissed(context);
        super.dismiss();
    }

    @Override
    public void registerTimerReceiver() {
        // Runs from the base constructor, before fingerprintLockItem is assigned, so it must not
        // use this class's fields.
        super.registerTimerReceiver();

        IntentFilter filter = new IntentFilter("LOCK_ACTIVITY_FINGERPRINT_READY");

        Observable fingerprintReadyEvents = BroadcastObservable.observeBroadcast(context, filter)
                .subscribeOn(eventSource.mainScheduler())
                .observeOn(eventSource.mainScheduler());

        // fail if the fingerprint-ready broadcast does not arrive within 25 seconds
        TimeUnit unit = TimeUnit.MILLISECONDS;

        // Each ready broadcast enables fingerprint input if conditions allow. If 25000 ms pass
        // without one, the timeout raises an error, the subscription ends and fingerprint input is
        // reset.
        disposables.add(
                fingerprintReadyEvents.timeout(25000L, unit)
                        .subscribe(
                                intent -> {
                                    showFingerprintIfNeeded();
                                },
                                throwable -> {
                                    if (fingerprintView != null) {
                                        fingerprintView.resetInput();
                                    }
                                }
                        )
        );
    }

    @Override
    public void unlock() {
        AppLockController controller = lockRepository;
        String path = fingerprintLockItem.path;
        int ordinal = controller.preferences.getLockOptions().reLockType.ordinal();
        // For reLockType ordinal 0 the record for the path is loaded, marked unlocked and saved;
        // ordinal 2 deletes it, and any other ordinal does nothing. The work runs on the
        // computation scheduler, and doFinally then calls the base unlock on the main thread
        // whether the work completes, fails or is disposed.
        disposables.add(
            (ordinal != 0
                    ? ordinal != 2 ? Completable.complete() : controller.appSession.getDao().deleteByKey(path)
                    : controller.appSession.getDao().findByKey(path)
                            .map(item -> controller.markUnlocked(item))
                            .flatMapCompletable(controller.appSession.getDao()::update))
                .subscribeOn(eventSource.computationScheduler())
                .observeOn(eventSource.mainScheduler())
                .doFinally(() -> super.unlock())
                .subscribe()
        );
    }
}
