/*
 * Screen that switches KidsInternetVpnService on and off and shows how long the service has been
 * running. Turning it on needs a DNS server in the app state. Turning it off first asks
 * InternalLockActivity for the password, and the result arrives in onActivityResult under request
 * code 2121. updateUi switches the texts and icons; in the on state it asks the service for its
 * start time through a ResultReceiver, then updates the timer text each second through a
 * subscription kept in the view model's disposables. Enabling and disabling also store the flag
 * and log an analytics event through the view model.
 */
package app.kids.internet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;

import app.util2.AppUtils;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.kids.KidsInternetVpnService;
import com.bitbaan.antimalware.ui.feature.appLock.lockScreen.internal.InternalLockActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.base.BaseChildFragment;
import app.gardevio.core.AppSession;
import app.security.model2.DnsSettings;
import app.ui.binding.LottieBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gardevio.util.SchedulerProvider;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class KidsInternetFragment extends BaseChildFragment<LottieBinding, KidsInternetViewModel> {


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2121 is the request code used when asking the lock screen for the password
        if (requestCode == 2121 && resultCode == Activity.RESULT_OK) {
            // Only a successful unlock stops the service. The disposables are cleared before the
            // timer is reset, so no later tick overwrites the 00:00:00 text.
            KidsInternetVpnService.stop(host);

            updateUi(false);
            viewModel.setInternetEnabled(false);
            viewModel.disposables.clear();
            viewModel.timerText.postValue("00:00:00");
        }
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        AppSession appSession = featureComponent.appComponent.appSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.schedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        viewModel = new KidsInternetViewModel(appSession, schedulerProvider);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kids_internet;
    }

    public final void updateUi(boolean enabled) {
        if (enabled) {
            binding.primaryText.setText(R.string.text_kids_internet_on);
            binding.endIcon.setImageResource(R.drawable.img_kids_internet_enable);
            binding.startIcon.setImageResource(R.drawable.ic_stop);
            binding.animationView.setVisibility(View.VISIBLE);
            binding.secondaryText.setVisibility(View.VISIBLE);
            binding.secondaryText.setTextColor(getResources().getColor(R.color.colorPrimary));

            // The receiver's Handler is bound to the calling thread, which is the main thread
            // here, so onReceiveResult runs on the main thread.
            ResultReceiver resultReceiver = new ResultReceiver(new Handler()) {
                @Override
                public void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    // A missing start time reads as 0.
                    final long start =
                            resultData.getLong("EXTRA_TIME_RESULT_RECEIVER", 0);

                    // Shows the elapsed time at once, since interval waits one second before its
                    // first tick.
                    viewModel.updateTimer(start);

                    // interval emits on its default computation scheduler, and observeOn delivers
                    // each tick to the main thread. There onTimerTick recomputes the elapsed time
                    // from the fixed start time rather than counting ticks.
                    viewModel.disposables.add(
                            Observable
                                    .interval(1, TimeUnit.SECONDS)
                                    .subscribeOn(viewModel.dataSource.ioScheduler())
                                    .subscribeOn(viewModel.dataSource.computationScheduler())
                                    .observeOn(viewModel.dataSource.mainScheduler())
                                    .subscribe(sec -> viewModel.onTimerTick(start, sec),
                                            KidsInternetErrorLogger.INSTANCE)
                    );
                }
            };


            // Hands the receiver to the service; the timer starts only when a result is sent back
            // through it.
            KidsInternetVpnService.observeStartTime(host, resultReceiver);
        } else {
            binding.secondaryText.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.primaryText.setText(R.string.text_kids_internet_off);
            binding.endIcon.setImageResource(R.drawable.img_kids_internet_disable);
            binding.startIcon.setImageResource(R.drawable.ic_power);
            binding.animationView.setVisibility(View.INVISIBLE);
        }
    }

    public final boolean isServiceRunning() {
        return AppUtils.isServiceRunning(host, KidsInternetVpnService.class);
    }

    public void onBackClick(View view) {
        navController.popBackStack();
    }

    public void onToggleClick(View view) {
        // While the service runs, stopping it goes through the unlock screen; otherwise the
        // service is started directly. The pulse animation plays in both cases.
        if (isServiceRunning()) {
            InternalLockActivity.startFromFragment(
                    this,
                    getString(R.string.title_unlock_kids_internet),
                    2121
            );
        } else {
            enableService();
        }

        YoYo.with(Techniques.Pulse)
                .duration(250)
                .playOn(binding.animationContainer);
    }

    public final void enableService() {
        final DnsSettings dnsSettings = viewModel.appSession.getAppState().dnsSettings;
        // at least one DNS server has to be configured
        boolean enable = false;
        // Either server counts if it is non-null and non-empty. With both missing, the toast shows
        // and the service is not started.
        if (dnsSettings.dns1 != null && !dnsSettings.dns1.isEmpty())
            enable = true;
        if (dnsSettings.dns2 != null && !dnsSettings.dns2.isEmpty())
            enable = true;
        if (!enable) {
            showToast(R.string.message_not_possible);
            return;
        }

        KidsInternetVpnService.start(host);
        updateUi(true);
        viewModel.setInternetEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.contentBinding.titleText.setText(getString(R.string.title_kids_internet));
        binding.contentBinding.titleText.setOnClickListener(this::onBackClick);

        // The initial state comes from whether the service is actually running, not from the
        // stored kidsInternetEnabled flag.
        updateUi(AppUtils.isServiceRunning(host, KidsInternetVpnService.class));

        binding.animationContainer.setOnClickListener(this::onToggleClick);

        // Observed with the view lifecycle, so timer text stops reaching the binding once the view
        // is destroyed.
        viewModel.timerText.observe(getViewLifecycleOwner(), binding.secondaryText::setText);
    }
}
