/*
 * Drives the network-inspector screen by reporting connection and scan state, running scans and
 * publishing the current network's devices with online flags. observeDeviceList follows the stored
 * devices for the current network ID, and loadDeviceList reads them once. Both feed
 * updateDeviceList, which checks every device in parallel and then posts an online count and a
 * sorted list. checkNetworkStatus picks the ScanState, reading the isScanning flag that startScan
 * sets and clears. lifecycleOwner must be assigned before observeDeviceList runs, and every
 * subscription goes into the inherited disposables container.
 */
package app.network.inspector;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.NetworkDevice;
import app.background.NetworkScanner;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.util2.AppUtils;
import app.gardevio.util.SchedulerProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class GardeVioViewModel extends BaseViewModel {
    public final NetworkScanner repository;
    public final MutableLiveData<List<NetworkDevice>> deviceListData = new MutableLiveData<>();
    public final MutableLiveData<ScanState> scanStateData = new MutableLiveData<>();
    public final MutableLiveData<Integer> scanProgressData = new MutableLiveData<>();
    public final MutableLiveData<Integer> publishedCountData = new MutableLiveData<>();
    public Disposable scanDisposable;
    /**
     * Subscription of the current check pass; while it is not disposed, updateDeviceList drops any
     * new list.
     */
    public Disposable loadDisposable;
    /**
     * Set by startScan and cleared in its doFinally; checkNetworkStatus reads it so it keeps
     * reporting SCANNING.
     */
    public boolean isScanning = false;
    public LifecycleOwner lifecycleOwner;
    public LiveData<List<NetworkDevice>> deviceListLiveData;

    public GardeVioViewModel(AppSession appSession, SchedulerProvider schedulerProvider,
                                     NetworkScanner repository) {

        super(appSession, schedulerProvider);
        this.repository = repository;
    }

    public final void updateDeviceList(List<NetworkDevice> deviceList) {
        // Only one check pass runs at a time, so a list that arrives mid-pass is dropped rather
        // than queued.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            return;
        }
        // Atomic because the rails run on separate threads and each online device increments it.
        final AtomicInteger onlineCount = new AtomicInteger();
        // Checks the devices on parallel rails, then sorts each rail and merges the sorted lists
        // Checks the devices on 50 parallel rails (each on a new thread), sorts each rail's list by
        // IP and merges the sorted lists into one IP-ordered list (capacity hint 16).
        NetworkDevice.NetworkDeviceIpComparator ipComparator = new NetworkDevice.NetworkDeviceIpComparator();
        Function<NetworkDevice, NetworkDevice> checkMapper = device -> checkDeviceOnline(onlineCount, device);
        Flowable<List<NetworkDevice>> mergedList = Flowable.fromIterable(deviceList)
                .parallel(50)
                .runOn(Schedulers.newThread(), Flowable.bufferSize())
                .map(checkMapper)
                .toSortedList(ipComparator, 16);
        // Flattens the IP-ordered list and re-sorts it with the online comparator, so the posted
        // order comes from that comparator.
        Single<List<NetworkDevice>> publishing = mergedList.toObservable()
                // To Dispatch items.
                .flatMap(Observable::fromIterable, false, Integer.MAX_VALUE)
                .toSortedList(new NetworkDevice.NetworkDeviceOnlineComparator())
                .doOnSuccess((data) -> {
                    AppLog.logTaggedMessage("GardeVioViewModel", "publish list");
                    // Runs once, after every rail has finished, so the count is final; postValue
                    // is used because this runs off the main thread.
                    publishedCountData.postValue(onlineCount.get());
                    deviceListData.postValue((List<NetworkDevice>) data);
                })
                .subscribeOn(schedulerProvider.computation());
        Disposable disposable = publishing.ignoreElement().subscribe(IgnoreCompletion.INSTANCE, ErrorLogger.INSTANCE);

        loadDisposable = disposable;
        disposables.add(disposable);
    }

    /**
     * Sets and returns the same item. A device is online only if its IP passes the reachability
     * check. That check runs only when the MAC looked up for the IP is all zeros or equals the
     * stored MAC. For example, stored aa:bb:… and looked-up cc:dd:… gives offline without any
     * probe.
     */
    public NetworkDevice checkDeviceOnline(AtomicInteger onlineCount, NetworkDevice item) {
        try {
            boolean online = false;
            String arpMac = DeviceUtils.getMacAddress(item.ipAddress);
            if (arpMac.equalsIgnoreCase("00:00:00:00:00:00") || item.macAddress.equalsIgnoreCase(arpMac)) {
                online = DeviceUtils.isHostReachable(item.ipAddress);
            }
            if (online) {
                onlineCount.getAndIncrement();
            }
            item.online = online;
        } catch (IOException ignore) {
            item.online = false;
        }
        return item;
    }

    /**
     * Re-subscribes because the network ID, and so the stored device list, may differ after the
     * change.
     */
    public void onConnectivityChanged(Intent intent) {
        AppLog.logTaggedMessage("GardeVioViewModel", intent.getAction());
        observeDeviceList();
        checkStatusAsync();
    }

    public void checkNetworkStatus() {
        // Needs both Wi-Fi and a gateway; SCANNING takes priority, then WARNING for unsecured
        // Wi-Fi, then IDLE.
        if (AppUtils.isWifiConnected(appSession.getContext()) && DeviceUtils.hasGatewayAddress(appSession.getContext())) {
            loadDeviceList();
            if (isScanning) {
                scanStateData.postValue(ScanState.SCANNING);
            } else if (!DeviceUtils.isWifiSecured(appSession.getContext())) {
                scanStateData.postValue(ScanState.WARNING);
            } else {
                scanStateData.postValue(ScanState.IDLE);
            }
        } else {
            scanStateData.postValue(ScanState.DISCONNECTED);
            deviceListData.postValue(new ArrayList<>());
        }
    }

    public void observeDeviceList() {
        if (deviceListLiveData != null && deviceListLiveData.hasObservers()) {
            // Removes every observer attached to the lifecycle owner
            deviceListLiveData.removeObservers(lifecycleOwner);
        }
        String networkId = DeviceUtils.getNetworkId(repository.context);
        AppLog.logTaggedMessage(repository.tag, "getLiveDataCurrentNetworkDeviceList: " + networkId);
        // distinctUntilChanged skips an emission equal to the previous list, so an unchanged
        // result starts no new check pass; a null ID queries the empty string.
        deviceListLiveData = Transformations.distinctUntilChanged(repository.database.networkDeviceDao()
                .getLiveDevicesByNetworkId(networkId == null ? "" : networkId));
        deviceListLiveData.observe(lifecycleOwner, this::updateDeviceList);
    }

    public void startScan() {
        if (!AppUtils.isWifiConnected(appSession.getContext())) {
            checkStatusAsync();
            return;
        }
        // Disposes the running scan first; doFinally also runs on dispose and clears the flag,
        // which the next line then sets again.
        if (isScanning) {
            if (scanDisposable != null) {
                scanDisposable.dispose();
                scanDisposable = null;
            }
        }
        isScanning = true;
        scanStateData.postValue(ScanState.SCANNING);
        // defer calls repository.scan at subscription time, so the call runs on the io scheduler
        // instead of the caller's thread.
        Disposable disposable = io.reactivex.Completable.defer(() -> repository.scan(scanProgressData))
                .subscribeOn(repository.schedulers.io())
                .observeOn(schedulerProvider.ui())
                .doFinally(() -> {
                    isScanning = false;
                    checkStatusAsync();
                }).observeOn(schedulerProvider.ui())
                .subscribe(ResetStateAction.INSTANCE, (e) -> showToast(R.string.message_error_occurred_try_again));
        scanDisposable = disposable;
        disposables.add(disposable);
    }

    public final void loadDeviceList() {
        String networkId = DeviceUtils.getNetworkId(repository.context);
        Single devices = repository.database.networkDeviceDao()
                .getDevicesByNetworkId(networkId == null ? "" : networkId)
                .doOnSuccess(this::updateDeviceList);
        // updateDeviceList runs in doOnSuccess; the stream's own result is discarded and errors
        // are logged.
        disposables.add(devices.ignoreElement()
                .compose(schedulerProvider.flowableTransformer())
                .subscribe(IgnoreAction.INSTANCE, ErrorLogger.INSTANCE));
    }

    public void checkStatusAsync() {
        // Each call adds a new subscription; checkNetworkStatus only uses postValue, so it may run
        // on any thread.
        disposables.add(io.reactivex.Completable.fromAction(this::checkNetworkStatus)
                .compose(schedulerProvider.flowableTransformer())
                .subscribe(ClearStateAction.INSTANCE, ErrorLogger.INSTANCE)
        );
    }

    /**
     * Set in checkNetworkStatus: DISCONNECTED without Wi-Fi or gateway, WARNING for unsecured
     * Wi-Fi, IDLE otherwise, and SCANNING while a scan runs.
     */
    public enum ScanState {
        DISCONNECTED, SCANNING, IDLE, WARNING
    }
}
