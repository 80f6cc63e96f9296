/*
 * Bottom sheet for choosing how app lock relocks. It reads the current relock type and time from
 * the injected AppLockSettings, mirrors the type in a radio group, and keeps the pending choice in
 * relockType until confirm saves it. The minutes seek bar is dimmed and disabled unless the time
 * type is chosen. Confirm writes the type and, only for the time type, the seek bar's minutes
 * converted to milliseconds; tapping outside the panel dismisses without saving.
 */
package app.applock.relock;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.bubleSeekBar.BubbleSeekBar;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.ui.binding.SeekBarSettingBinding;
import app.prefs.settings.LockSettings;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.util.AppLockSettings;
import dagger.internal.Preconditions;

public class RelockTypeDialog extends BaseBottomSheetFragment<SeekBarSettingBinding, DefaultViewModel> {

    /**
     * Set in injectComponent, which must run before onViewCreated reads it.
     */
    public AppLockSettings settings;
    /**
     * Pending selection; it can differ from the saved type until onSaveClicked writes it.
     */
    public LockSettings.ReLockType relockType;

    @Override
    public void injectComponent(ServiceBinding businessComponent) {
        FeatureComponent featureComponent = (FeatureComponent) businessComponent;
        viewModel = featureComponent.createReportEngine();
        AppLockSettings appLockSettings = featureComponent.appComponent.getAppLockSettings();
        // Dagger's check throws if the component supplied null, so settings is non-null
        // afterwards.
        Preconditions.checkNotNullFromComponent(appLockSettings);
        this.settings = appLockSettings;
    }

    // The minutes seek bar is only usable for the time based relock type
    public final void updateTimeControls() {
        if (relockType == LockSettings.ReLockType.TIME) {
            binding.linearLayout33.setAlpha(1f);
            binding.seekBar.setEnabled(true);
        } else {
            binding.linearLayout33.setAlpha(0.2f);
            binding.seekBar.setEnabled(false);
        }
    }

    public void onSaveClicked(View v) {
        settings.setReLockType(relockType);
        // For other types the stored time is left unchanged; for example, progress 15 is saved as
        // 900000 ms.
        if (relockType == LockSettings.ReLockType.TIME) settings.setTimestamp(toMillis(binding.seekBar.getProgress()));
        dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(View view1, Bundle savedInstanceState) {
        super.onViewCreated(view1, savedInstanceState);
        relockType = settings.getSettings().reLockType;
        switch (relockType) {
            case TIME:
                binding.radioGroup.check(R.id.radio_button_time);
                break;
            case SCREEN_ON_OFF:
                binding.radioGroup.check(R.id.radio_button_screen_on_off);
                break;
            case OPEN_CLOSED:
                binding.radioGroup.check(R.id.radio_button_open_close);
                break;
        }

        // Runs once for the initial type, because the radio listener below is attached after the
        // initial check and does not fire for it.
        updateTimeControls();

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_button_time:
                    relockType = LockSettings.ReLockType.TIME;
                    break;
                case R.id.radio_button_screen_on_off:
                    relockType = LockSettings.ReLockType.SCREEN_ON_OFF;
                    break;
                case R.id.radio_button_open_close:
                    relockType = LockSettings.ReLockType.OPEN_CLOSED;
                    break;
            }
            updateTimeControls();
        });

        binding.btnConfirm.setOnClickListener(this::onSaveClicked);

        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                binding.txtSeekBarValue.setText(String.format(getString(R.string.text_format_minutes), progress));
            }
        });
        // Stored value is in milliseconds, the seek bar shows minutes
        binding.seekBar.setProgress((int) (settings.getSettings().reLockTimeMillis / 60 / 1000));

        // Giving the inner panel a click listener, even null, makes it clickable, so taps on it
        // stop there and do not reach rootLayout's dismiss.
        binding.linearLayout32.setOnClickListener(null);
        binding.rootLayout.setOnClickListener(v -> dismiss());
    }

    /**
     * Inverse of the division used on load: 5 minutes gives 300000 ms, while loading 90000 ms
     * shows 1 minute because integer division drops the remainder.
     */
    public final long toMillis(long timeInMinutes) {
        return timeInMinutes * 60 * 1000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_applock_change_relock_type;
    }

}
