/*
 * Drives the network inspector home screen: it builds the device list and header, then renders
 * four LiveData streams from GardeVioViewModel (device list, scan progress, connected count and
 * scan state) and turns taps into view model calls. The scan state picks the header text, icon,
 * button label and animation tint, and what the action button does: a stop-confirmation dialog
 * while scanning, Wi-Fi settings when disconnected, a new scan otherwise. Connectivity broadcasts
 * are handed to the view model, and each resume asks it to re-check status. viewModel and language
 * are assigned only in injectComponent, so that must run before onCreate.
 */
package app.network.inspector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DiffUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.R;
import com.google.android.material.appbar.AppBarLayout;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import app.base.BaseChildFragment;
import app.ui.binding.MainBaseBinding;
import app.gardevio.core.AppSession;
import app.security.model2.Language;
import app.background.NetworkScanner;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.accessibility.CustomAlertDialog;
import app.network.inspector.GardeVioViewModel.ScanState;
import app.network.inspector.adapter.DeviceClickListener;
import app.network.inspector.adapter.DeviceListAdapter;
import app.ui.unknownssid.UnknownSsidFragment;
import app.util.DeviceUtils;
import app.util.IntentSenderFactory;
import app.util.ProfileDiffCallback;
import app.gardevio.util.BroadcastObservable;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Network inspector fragment class.
 */
public class GardeVioFragment extends
        BaseChildFragment<MainBaseBinding, GardeVioViewModel>
        implements DeviceClickListener {

    /**
     * Passed to the device adapter; set only by injectComponent.
     */
    public Language language;
    /**
     * Created in onViewCreated with an empty list; showDevices replaces that list's contents in
     * place.
     */
    public DeviceListAdapter deviceAdapter;
    public RecyclerView deviceList;
    /**
     * Kept so showDevices can jump back to the top after each update.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Returns true only when a scan is in progress, and in that case also shows the
     * stop-confirmation dialog as a side effect.
     */
    public static boolean isScanRunning(GardeVioFragment fragment) {
        return fragment.confirmStopScan();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel must already exist here, so injectComponent has to have run before this.
        viewModel.lifecycleOwner = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_network_inspector_home;
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        // The cast throws ClassCastException if the supplied component is not a FeatureComponent.
        FeatureComponent featureComponent = (FeatureComponent) component;

        AppSession appSession = featureComponent.appComponent.getAppSession();
        // Each dependency is checked as soon as it is fetched, so a null from the component fails
        // here rather than later inside the view model.
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider scheduler = featureComponent.appComponent.getScheduler();
        Preconditions.checkNotNullFromComponent(scheduler);
        NetworkScanner repository = featureComponent.appComponent.getRepository();
        Preconditions.checkNotNullFromComponent(repository);
        viewModel = new GardeVioViewModel(appSession, scheduler, repository);

        Language language = featureComponent.appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(language);
        this.language = language;
    }


    /**
     * Only the SCANNING state opens the dialog. Its negative button, labelled as stop, calls
     * stopScan; the positive button only carries the cancel label and gets no listener here. The
     * return value tells callers whether the dialog was shown.
     */
    public final boolean confirmStopScan() {
        if (viewModel.scanStateData.getValue() != null &&
                viewModel.scanStateData.getValue() == ScanState.SCANNING) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(host);
            builder.title = getResources().getString(R.string.message_dialog_stop_scan);
            String stopText = getResources().getString(R.string.text_btn_stop_scan);
            View.OnClickListener listener = this::stopScan;
            builder.negativeText = stopText;
            builder.negativeListener = listener;
            builder.setPositiveText(getResources().getString(R.string.text_btn_cancel));
            builder.build().show();
            return true;
        }
        return false;
    }

    /**
     * Ends the running scan by disposing its subscription, then drops the reference so the view
     * model no longer holds it.
     */
    public void stopScan(View view) {
        GardeVioViewModel viewModel = this.viewModel;

        viewModel.scanDisposable.dispose();
        viewModel.scanDisposable = null;
    }

    /**
     * Tapping the toolbar title pops this page off the navigation back stack.
     */
    public void onRefreshClick(View view) {
        navController.popBackStack();
    }

    public void onScanButtonClick(View view) {
        ScanState scanState = viewModel.scanStateData.getValue();
        // A null state, before the view model has published one, makes the tap a no-op.
        if (scanState == null) {
            return;
        }
        switch (scanState) {
            case SCANNING:
                confirmStopScan();
                break;

            case DISCONNECTED:
                // Any exception from opening Wi-Fi settings becomes a toast instead of a crash.
                try {
                    IntentSenderFactory.openWifiSettings(host);
                } catch (Exception e) {
                    showToast(R.string.message_error_occurred_try_again);
                }
                break;

            // IDLE, WARNING and any other state start a new scan.
            default:
                viewModel.startScan();
                break;
        }
    }

    /**
     * Cross-fades the header as the app bar collapses: percentage runs from 0 when expanded to 1
     * when fully collapsed. For a total range of 200 and an offset of -50, percentage is 0.25, so
     * the content fades to 0.75 while the divider shows at 0.25.
     */
    public void onAppBarOffsetChanged(AppBarLayout appBarLayout,
                                      int verticalOffset) {

        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / maxScroll;

        binding.contentLayout.setAlpha(1f - percentage);
        binding.divider.setAlpha(percentage);
    }

    /**
     * The diff is computed against the adapter's current list before that list is replaced;
     * clearing first would make DiffUtil compare the new contents with themselves and dispatch no
     * changes.
     */
    public void showDevices(List devices) {
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(
                new ProfileDiffCallback(deviceAdapter.devices, devices)
        );
        deviceAdapter.devices.clear();
        deviceAdapter.devices.addAll(devices);
        // Dispatching after the contents change makes the adapter's notifications match the data
        // it now reads.
        diff.dispatchUpdatesTo(deviceAdapter);

        // Scrolls the list back to its first item.
        layoutManager.scrollToPositionWithOffset(0, 0);

        // The loading placeholder goes away once any list arrives, even an empty one; the footer
        // shows only for an empty list.
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Progress is shown only while SCANNING, so a value arriving after the scan stops does not
     * overwrite the subtitle; 40, for example, fills the percent format string.
     */
    public void updateScanProgress(Integer progress) {
        if (ScanState.SCANNING == viewModel.scanStateData.getValue()) {
            binding.subtitleText.setText(
                    getString(R.string.format_number_percent, progress)
            );
        }
    }

    /**
     * Counts above zero go into the count format, for example 3 fills it with 3; zero falls back
     * to the plain title.
     */
    public void updateConnectedCount(Integer connected) {
        if (connected > 0) {
            binding.titleText.setText(
                    getString(R.string.format_network_connected_device, connected)
            );
        } else {
            binding.titleText.setText(getString(R.string.title_network_connected_device));
        }
    }

    /**
     * Opens the sheet for the unknown SSID case; it is wired to the bottom layout only while that
     * SSID is shown.
     */
    public void onUnknownSsidClick(View view) {
        new UnknownSsidFragment().showFragment(getParentFragmentManager(), "UnknownSSIDBottomSheetFragment");
    }

    /**
     * Renders one scan state into the header. Every case sets the text, subtitle colour, icon,
     * button label, button style and animation tint, so each state fully overwrites what the last
     * one left.
     */
    public final void updateWifiState(GardeVioViewModel.ScanState scanState) {
        // INVISIBLE keeps the animation's space in the layout, so hiding it when disconnected does
        // not shift the views.
        binding.animationView.setVisibility(scanState == ScanState.DISCONNECTED
                ? View.INVISIBLE : View.VISIBLE
        );

        // Stays null when disconnected; only the DISCONNECTED case runs with that value, and it
        // never formats the SSID.
        String ssid = null;

        // The SSID is only read while not disconnected.
        if (ScanState.DISCONNECTED != scanState) {
            // When disconnected this block is skipped, so the logo and the bottom-layout listener
            // keep whatever the last connected state set.
            ssid = DeviceUtils.getWifiSsid(host);
            // Checks for UNKNOWN SSID.
            if ("<Unknown SSID>".equals(ssid)) {
                // Shows the logo and makes the bottom layout open the explanation sheet; the else
                // branch hides the logo and clears the listener so a later known SSID is not
                // clickable.
                binding.logoView.setVisibility(View.VISIBLE);
                binding.bottomLayout.setOnClickListener(this::onUnknownSsidClick);
            } else {
                binding.logoView.setVisibility(View.GONE);
                binding.bottomLayout.setOnClickListener(null);
            }
        }

        // There is no default case: a state outside these four leaves the views as they were.
        switch (scanState) {
            case IDLE:
                binding.valueText.setText(
                        getString(R.string.format_connected_to_wifi_network, ssid)
                );
                binding.subtitleText.setText(getString(R.string.title_safe_wifi_network));
                binding.subtitleText.setTextColor(getResources().getColor(R.color.colorStateSafe));
                binding.iconView.setImageResource(R.drawable.ic_connected_wifi);
                binding.actionButton.setText(R.string.text_btn_network_scan);
                binding.actionButton.setEnableStyle(true);
                applyRippleColor(R.color.safeRippleColor);
                break;

            case SCANNING:
                binding.valueText.setText(
                        getString(R.string.format_scanning_wifi_network, ssid)
                );
                // Emptied here because updateScanProgress fills it with the percentage while
                // scanning.
                binding.subtitleText.setText("");
                binding.subtitleText.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.iconView.setImageResource(R.drawable.ic_scanning_wifi);
                binding.actionButton.setText(R.string.text_btn_stop_scan);
                // The stop button gets the non-enabled style, unlike the three other states.
                binding.actionButton.setEnableStyle(false);
                applyRippleColor(R.color.primaryRippleColor);
                break;

            case DISCONNECTED:
                binding.valueText.setText(getString(R.string.title_not_connected_to_wifi_network));
                binding.subtitleText.setText(getString(R.string.message_not_connected_to_wifi_network));
                binding.subtitleText.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.iconView.setImageResource(R.drawable.ic_disconected_wifi);
                binding.actionButton.setText(R.string.text_btn_connect_to_wifi);
                binding.actionButton.setEnableStyle(true);
                applyRippleColor(R.color.infoRippleColor);
                break;

            case WARNING:
                binding.valueText.setText(
                        getString(R.string.format_connected_to_wifi_network, ssid)
                );
                binding.subtitleText.setText(getString(R.string.title_warning_wifi_network));
                binding.subtitleText.setTextColor(getResources().getColor(R.color.colorWarning));
                binding.iconView.setImageResource(R.drawable.ic_warning);
                binding.actionButton.setText(R.string.text_btn_network_scan);
                binding.actionButton.setEnableStyle(true);
                applyRippleColor(R.color.warningRippleColor);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    public final void applyRippleColor(int colorId) {
        LottieAnimationView animationView = binding.animationView;
        KeyPath keyPath = new KeyPath("**");
        ColorFilter property = LottieProperty.COLOR_FILTER;
        SimpleLottieValueCallback<ColorFilter> callback = frameInfo -> new PorterDuffColorFilter(
                getResources().getColor(colorId),
                PorterDuff.Mode.SRC_ATOP);
        animationView.addValueCallback(keyPath, property, callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks status on every resume, so coming back from the Wi-Fi settings opened by the
        // action button refreshes the state.
        viewModel.checkStatusAsync();
    }

    /** The connectivity broadcasts this page's view watches. */
    private io.reactivex.disposables.Disposable connectivityWatch;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.titleView.setText(getString(R.string.title_network_inspector));
        // The title acts as a back control through onRefreshClick.
        binding.toolbar.titleView.setOnClickListener(this::onRefreshClick);
        binding.toolbar.settingButton.setOnClickListener(buttonView ->
                navigate(R.id.gardeVioSettingFragment));

        deviceList = binding.listView;
        // The adapter starts empty and takes this fragment as its device click listener.
        deviceAdapter = new DeviceListAdapter(host, new ArrayList<>(), this, language);
        deviceList.setAdapter(deviceAdapter);

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        deviceList.setLayoutManager(layoutManager);

        binding.actionButton.setOnClickListener(this::onScanButtonClick);

        addBackPressCallback(new GardeVioCallback(this));
        binding.appBar.addOnOffsetChangedListener(
                (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset)
        );

        // Shares the connectivity broadcasts and hands each intent to the view model.
        GardeVioViewModel inspectorViewModel = viewModel;
        Context context = getContext();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        CompositeDisposable disposables = inspectorViewModel.disposables;
        io.reactivex.Observable<Intent> broadcasts = BroadcastObservable.create(context, filter, false);
        // A view made again on a return to this kept page replaces the watch its last view started.
        if (connectivityWatch != null) disposables.remove(connectivityWatch);
        // CompositeDisposable.remove also disposes the previous watch, so only one subscription
        // delivers broadcasts at a time; the new one is stored in the field before being added so
        // the next view can find it.
        connectivityWatch = broadcasts.share().subscribe(
                intent -> inspectorViewModel.onConnectivityChanged((Intent) intent));
        disposables.add(connectivityWatch);

        // All four observers use the view's lifecycle owner, so they detach when the view is
        // destroyed and a re-created view does not get each value twice.
        viewModel.deviceListData.observe(getViewLifecycleOwner(), this::showDevices);

        viewModel.scanProgressData.observe(getViewLifecycleOwner(), this::updateScanProgress);

        viewModel.publishedCountData.observe(getViewLifecycleOwner(), this::updateConnectedCount);

        // Once the view is started, each observer first receives the latest value its LiveData
        // already holds.
        viewModel.scanStateData.observe(getViewLifecycleOwner(), this::updateWifiState);

    }
}
