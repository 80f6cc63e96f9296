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
import app.util.IntentSenderFactory;

import app.gardevio.util.BroadcastObservable;

import f.b.e0.b.b_2;
import f.b.e0.e.e.p0;
import f.b.o_2;
import f.b.t;

import java.util.concurrent.TimeUnit;

/**
 * Lock screen for an external storage target that also waits for the fingerprint-ready broadcast.
 */

@SuppressLint("ViewConstructor")
public class FingerprintLockScreenView extends LockScreenView {

    /**
     * The same item as lockItem, cast once; a target that is not external fails in the
     * constructor.
     */
    public final ExternalStorageTarget fingerprintLockItem;

    public FingerprintLockScreenView(Context context, StorageTarget lockItem, LockCallback callback) {
        super(context, lockItem, callback);
        fingerprintLockItem = (ExternalStorageTarget) lockItem;
    }

    @Override
    public void setupClickListeners() {
        super.setupClickListeners();

        binding.header.buttonBar.closeButton.setText(getResources().getString(R.string.text_btn_exit));
    }

    @Override
    public void initViews() {
        // Name and icon come from the path before the base class adds the lock views.
        binding.appNameText.setText(passwordStore.getAppName(fingerprintLockItem.path));
        binding.appIcon.setImageDrawable(passwordStore.getAppIcon(fingerprintLockItem.path));

        super.initViews();

        if(lockSettingsRepository.getLockSettings().screenHelperEnabled) {
            // The 350 ms delay comes before the helper activity starts; the fingerprint is enabled
            // later by the ready broadcast.
            new Handler().postDelayed(() -> LockTransparentActivity.start(context), 350);
        } else {
            showFingerprintIfNeeded();
        }
    }

    @Override
    public synchronized void release() {
        super.release();
        Intent intent = new Intent("LOCK_SCREEN_DISMISSED_ACTION");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void dismiss() {
        // The dismissal is signalled before the callback and release run.
        IntentSenderFactory.notifyDismissed(context);
        super.dismiss();
    }

    @Override
    public void registerTimerReceiver() {
        super.registerTimerReceiver();

        // Subscribes to the ready broadcast in addition to the base timer broadcasts.
        IntentFilter filter = new IntentFilter("LOCK_ACTIVITY_FINGERPRINT_READY");

        o_2 fingerprintReadyEvents = BroadcastObservable.observeBroadcast(context, filter)
                .D(eventSource.mainScheduler())
                .y(eventSource.mainScheduler());

        // fail if the fingerprint-ready broadcast does not arrive within 25 seconds
        TimeUnit unit = TimeUnit.MILLISECONDS;
        t scheduler = f.b.i0.a.b;
        b_2.b(unit, "timeUnit is null");
        b_2.b(scheduler, "scheduler is null");

        // If no ready broadcast arrives within 25000 ms, the timeout error resets fingerprint
        // input instead of enabling it.
        disposables.c(
                new p0<>(fingerprintReadyEvents, 25000L, unit, scheduler, null)
                        .B(
                                intent -> {
                                    showFingerprintIfNeeded();
                                },
                                throwable -> {
                                    if (fingerprintView != null) {
                                        fingerprintView.resetInput();
                                    }
                                },
                                f.b.e0.b.a.c, f.b.e0.b.a.d_4
                        )
        );
    }

    @Override
    public void unlock() {
        AppLockController controller = lockRepository;
        String path = fingerprintLockItem.path;
        // Relock mode 0 marks the stored entry unlocked and saves it. Mode 2 unlocks it by package
        // name. Any other mode does nothing in storage. Every mode then calls the base unlock on
        // the main scheduler.
        int ordinal = controller.preferences.getLockOptions().relockMode.ordinal();
        disposables.c(
            (ordinal != 0
                    ? ordinal != 2 ? f.b.e0.e.a.f_2.a : controller.database.appLockDao().unlockByPackageName(path)
                    : controller.database.appLockDao().getByPackageName(path)
                            .q(item -> controller.markUnlocked(item))
                            .m(controller.database.appLockDao()::update))
                .x(eventSource.computationScheduler())
                .p(eventSource.mainScheduler())
                .i(() -> super.unlock())
                .t()
        );
    }
}
