/*
 * Abstract lock view that builds its layout in getRootView and picks PIN, pattern or password
 * input from the lock settings, adding fingerprint input when available. onWrongPassword counts
 * wrong entries, and the fourth one starts the forgot-timer service. The service's tick and finish
 * broadcasts arrive through a subscription made in the constructor and switch the timer overlay on
 * and off. dismiss, unlock and onForgotPassword notify the LockCallback and then call release,
 * which disposes the subscriptions. Subclasses extend initViews, setupClickListeners,
 * registerTimerReceiver, release, dismiss and unlock.
 */
package app.lock.screen;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.util2.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.locker.ForgotTimerService;
import com.bitbaan.antimalware.ui.feature.appLock.forgetPassword.ForgetPasswordContainerActivity;
import com.bitbaan.antimalware.ui.feature.obtaRo.takePicture.TakeNosyPictureActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.background.AppLockController;
import app.security.model2.StorageTarget;
import app.ui.binding.BaseLockScreenBinding;
import app.ui.binding.CollapsingAppBarBinding;
import app.di.component.AppExposedComponent;
import app.lock.views.LockViewBase;
import app.lock.views.PasswordLockView;
import app.lock.views.PatternLockScreen;
import app.lock.views.PinLockView;
import app.lock.views.fingerprint.FingerprintLockView;
import app.util.AppLog;
import app.gardevio.util.BroadcastObservable;
import app.gardevio.util.SchedulerProvider;
import app.util.ToastUtils;
import app.util.AppInfoLoader;
import app.prefs.settings.LockSettings;
import app.prefs.settings.ObtaRoSettings;
import app.prefs.settings.SettingsStore;

/**
 * Base class for the actual view that will be shown.
 */
@SuppressLint("ViewConstructor")
public abstract class LockScreenView extends ViewGroup {
    /**
     * Obtained from the application component in the constructor; subclasses use it to look up app
     * names and icons.
     */
    public final AppInfoLoader passwordStore;
    public final AppLockController lockRepository;
    /**
     * Each method calls getLockSettings or getObtaRoSettings itself rather than keeping the result
     * in a field.
     */
    public final SettingsStore lockSettingsRepository;
    public final KeyguardManager keyguardManager;

    public final LockCallback callback;
    public final Context context;

    public final SchedulerProvider eventSource;
    public final StorageTarget lockItem;
    /**
     * Holds the timer-broadcast subscriptions and any a subclass adds; release disposes it, and a
     * disposed CompositeDisposable disposes anything added later straight away.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Set by initViews to the PIN, pattern or password view, so it stays null until getRootView
     * has run.
     */
    public LockViewBase lockView;
    /**
     * Non-null only when isFingerprintAvailable returned true during initViews; every use of it
     * checks for null first.
     */
    public LockViewBase fingerprintView = null;
    /**
     * Wrong entries since the last timer start; startLockTimer resets it to 0.
     */
    public int failedAttempts = 0;
    /**
     * Set after release has disposed the subscriptions, which turns later release calls into
     * no-ops.
     */
    public boolean disposed = false;
    /**
     * Created in getRootView and null until then, while timer events, focus requests and initViews
     * all dereference it.
     */
    public BaseLockScreenBinding binding;

    /**
     * The application context must be a MyApplication, because all collaborators come from its
     * component. The timer subscription is registered here, before getRootView has created
     * binding.
     */
    public LockScreenView(Context context, StorageTarget lockItem, LockCallback callback) {
        super(context);

        this.context = context;
        this.callback = callback;
        this.lockItem = lockItem;

        AppExposedComponent appComponent = 
            ((MyApplication) context.getApplicationContext()).appComponent;

        this.passwordStore = appComponent.appInfoLoader();

        this.lockRepository = appComponent.appLockController();

        this.eventSource = appComponent.schedulerProvider();

        this.lockSettingsRepository = appComponent.settingsStore();

        appComponent.getAppLockSettings();

        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        //will show timer label if forgot timer running
        registerTimerReceiver();
    }

    public void showToast(String message) {
        ToastUtils.showToastWithDuration(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * A tick that carries a TIME extra shows the seconds left and puts the view in timer mode,
     * while TIMER_FINISHED leaves timer mode and re-enables input. A null action, any other action
     * or a tick without TIME is ignored.
     */
    public void onTimerEvent(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        switch (action) {
            case "TIMER_ON_TICK":
                if (!intent.hasExtra("TIME")) {
                    return;
                }

                long seconds = intent.getLongExtra("TIME", 0);
                binding.txtTimer.setText(String.valueOf(seconds));

                if(binding.txtTimer.getVisibility() != VISIBLE) {
                    binding.txtTimer.setVisibility(VISIBLE);
                }

                // Runs on every tick, so the overlay stays visible and the inputs are reset once
                // per tick for as long as the timer runs.
                showLockView();
                break;

            case "TIMER_FINISHED":
                //hide countdown text
                binding.txtTimer.setText("");
                binding.txtTimer.setVisibility(INVISIBLE);

                //hide overlay layer
                binding.layoutTimer.setVisibility(GONE);

                //allow user to input
                lockView.enableInput();

                // Fingerprint is re-enabled only after the overlay is hidden above, because
                // showFingerprintIfNeeded returns early while layoutTimer is visible.
                showFingerprintIfNeeded();

                break;
        }
    }

    /**
     * Enters timer mode. The visible layoutTimer is what showFingerprintIfNeeded checks to keep
     * fingerprint input off.
     */
    public void showLockView() {
        binding.layoutTimer.setVisibility(VISIBLE);

        // reset inputs
        lockView.resetInput();
        if (fingerprintView != null) {
            fingerprintView.resetInput();
        }
    }

    public void setupClickListeners() {
        ((CollapsingAppBarBinding) binding.toolbarBinding).titleLayout.titleText.setOnClickListener((p) -> {
            dismiss();
        });
    }

    /**
     * Adds child views to the binding's containers, so binding must already be inflated;
     * getRootView calls this after inflating.
     */
    public void initViews() {
        // fingerprint
        if (isFingerprintAvailable()) {
            fingerprintView = new FingerprintLockView(context, this);
            binding.layoutFingerprint.addView(fingerprintView.getRootView());
        }

        // initializing lock view base on user preference
        LockSettings settings = lockSettingsRepository.getLockSettings();

        // Ordinals 1, 2 and 3 map to PIN, pattern and password. For any other ordinal lockView
        // keeps its previous value, which is null on the first call.
        switch (settings.lockType.ordinal()) {
            case 1:
                lockView = new PinLockView(context, this);
                break;
            case 2:
                lockView = new PatternLockScreen(context, this);
                break;
            case 3:
                lockView = new PasswordLockView(context, this);
                break;
        }
        binding.lockContainerView.addView(lockView.getRootView());


        //check forgot timer status, will show timer status based on the service status
        if (AppUtils.isServiceRunning(context, ForgotTimerService.class)) {
            showLockView();
        }
    }

    public final boolean isFingerprintAvailable() {
        LockSettings settings = lockSettingsRepository.getLockSettings();

        // the manufacturer check does not affect the result
        "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);

        // All three must hold: fingerprint is enabled in the settings, the device check passes,
        // and the API level is 23 (M) or higher.
        return settings.fingerprintEnabled &&
                AppUtils.isFingerprintAvailable(context) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Enables fingerprint input only when a fingerprint view exists, the device is not in
     * keyguard-restricted input mode and timer mode is off.
     */
    public void showFingerprintIfNeeded() {
        // if fingerprint initialization failed
        if (fingerprintView == null) {
            return;
        }

        // do nothing if fingerprint is available but screen is locked
        if (isFingerprintAvailable() && keyguardManager.inKeyguardRestrictedInputMode()) {
            return;
        }

        //if lockView is in timer mode
        if (binding.layoutTimer.getVisibility() == VISIBLE) {
            return;
        }

        fingerprintView.enableInput();
    }

    /**
     * Disposes all subscriptions of this view, only once.
     */
    public synchronized void release() {
        // The synchronized method and this flag keep the disposal to a single successful run, even
        // though dismiss, unlock, onForgotPassword and onDetachedFromWindow can all call it. An
        // exception inside the try is logged and leaves disposed false, so a later call tries
        // again.
        if(disposed) {
            return;
        }

        AppLog.logTaggedMessage("LockScreenView", "onCleared");

        try {
            //clear all subscriptions
            disposables.dispose();
            disposables.clear();
            disposed = true;
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }


    /**
     * The callback is told to close and the subscriptions are released, and only then does the
     * forgot-password screen open for this item's storage type.
     */
    public void onForgotPassword() {
        callback.onClose();
        release();
        ForgetPasswordContainerActivity.launch(this.context, this.lockItem.storageType);
    }

    /**
     * Whenever a view reports losing focus, focus goes back to the root so that its key listener
     * keeps receiving back presses.
     */
    public void onFocusChanged(View view, boolean hasFocus) {
        // take the focus back so the back key still reaches the root view
        if (!hasFocus) {
            requestRootFocus();
        }
    }

    public void dismiss() {
        callback.onClose();
        release();
    }

    public void startLockTimer() {
        Context context = this.context;
        Intent intent = new Intent(context, ForgotTimerService.class);

        // Android O (API 26) and later use startForegroundService; older versions use
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }

        //reset failedAttempts to 0
        failedAttempts = 0;

        // Enters timer mode right away instead of waiting for the service's first tick.
        showLockView();

        //nosy
        if (lockSettingsRepository.getObtaRoSettings().nosyDetectionType == ObtaRoSettings.NosyDetectionType.TO_MANY_ATTEMPTS) {
            // With TO_MANY_ATTEMPTS detection, a photo is taken each time the timer starts, which
            // is every fourth wrong entry.
            showObtaRo();
        }
    }

    @Override
    public View getRootView() {
        // Each call inflates a new layout, replaces binding and adds new lock views. Callers get
        // the inflated root to show, not this ViewGroup.
        binding = (BaseLockScreenBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lock_screen_view, null, false);

        requestRootFocus();

        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
            // Keys other than back go to ViewGroup's own dispatch, and its result is returned.
            return super.dispatchKeyEvent(event);
        });

        initViews();

        setupClickListeners();

        return binding.getRoot();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {}

    public void registerTimerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("TIMER_FINISHED");
        filter.addAction("TIMER_ON_TICK");

        // Subscribes and observes on the main scheduler so that onTimerEvent can touch views;
        // errors are only logged.
        disposables.add(
            BroadcastObservable.observeBroadcast(context, filter)
                .subscribeOn(eventSource.mainScheduler())
                .observeOn(eventSource.mainScheduler())
                .subscribe(
                    this::onTimerEvent,
                    LogErrorConsumer.INSTANCE
                )
        );
    }

    /**
     * binding must already exist. The root is also made focusable in touch mode so it can keep
     * focus while the user taps.
     */
    public final void requestRootFocus() {
        //request focus on root view for handling back button
        binding.getRoot().setFocusable(true);
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
    }

    @Override
    public void onDetachedFromWindow() {
        AppLog.logTaggedMessage("LockScreenView", "onDetachedFromWindow");

        super.onDetachedFromWindow();

        // Detaching also releases, which covers removal without a dismiss or unlock.
        release();
    }

    /**
     * Does nothing unless ObtaRo is enabled. The fade-in and Lottie animations play only when
     * pictures are not taken secretly, and a failure there is logged without stopping the capture.
     * TakeNosyPictureActivity starts in both cases.
     */
    public final void showObtaRo() {
        ObtaRoSettings settings = lockSettingsRepository.getObtaRoSettings();

        if (!settings.obtaRoEnabled) {
            return;
        }

        if (!settings.secretlyTakingPicture) {
            try {
                //show nose icon animation
                YoYo.with(Techniques.FadeInUp)
                        .duration(500)
                        .playOn(binding.takePhotoAnimation);

                final LottieAnimationView lottieAnimationView = binding.takePhotoAnimation;
                binding.imgLabel.setVisibility(INVISIBLE);

                //set animation for lottie animation view
                lottieAnimationView.setVisibility(VISIBLE);

                NosyAnimationListener listener = new NosyAnimationListener(this, lottieAnimationView);
                lottieAnimationView.addAnimatorListener(listener);
                lottieAnimationView.playAnimation();
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        TakeNosyPictureActivity.start(context, lockItem);
    }

    public void onWrongPassword(String message) {
        failedAttempts++;

        // Example: from 0, the fourth wrong entry brings the count to 4, starts the timer and
        // resets the count to 0, so the next timer needs four more wrong entries.
        if (failedAttempts >= 4) {
            //start lock timer, and show lock row at the same time
            startLockTimer();
        }

        // A null message skips the toast, but the attempt is still counted.
        if (message != null) {
            ToastUtils.showToastWithDuration(context, message, Toast.LENGTH_SHORT);
        }

        //nosy
        if (lockSettingsRepository.getObtaRoSettings().nosyDetectionType == ObtaRoSettings.NosyDetectionType.WRONG_LOCK) {
            // WRONG_LOCK triggers on every wrong entry, regardless of the timer.
            showObtaRo();
        }
    }

    /**
     * The callback is notified before release; a subclass may delay calling this until its own
     * work has finished.
     */
    public void unlock() {
        callback.onUnlocked();
        release();
    }


    /**
     * Implemented by the host. onClose is called by dismiss and onForgotPassword, and onUnlocked
     * by unlock.
     */
    public interface LockCallback {
        void onClose();

        void onUnlocked();
    }
}
