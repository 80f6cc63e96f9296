package app.network.inspector;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import c.d0.w;
import c.t.k_2;
import c.t.r;
import c.t.s;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.data.AppSession;
import app.security.model.NetworkDevice;
import app.background.NetworkScanner;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import f.b.b0.b_2;
import f.b.d0.e_2;
import f.b.e0.e.f.c_2;
import f.b.e0.e.f.g_2;
import f.b.e0.j.f_2;
import f.b.h_2;
import f.b.u;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class GardeVioViewModel extends BaseViewModel {
    public final NetworkScanner repository;
    public final r<List<NetworkDevice>> deviceListData = new r<>();
    public final r<ScanState> scanStateData = new r<>();
    public final r<Integer> scanProgressData = new r<>();
    public final r<Integer> publishedCountData = new r<>();
    public b_2 scanDisposable;
    public b_2 loadDisposable;
    public boolean isScanning = false;
    public k_2 lifecycleOwner;
    public LiveData<List<NetworkDevice>> deviceListLiveData;

    public GardeVioViewModel(AppSession appSession, SchedulerProvider schedulerProvider,
                                     NetworkScanner repository) {

        super(appSession, schedulerProvider);
        this.repository = repository;
    }

    /**
     * Skips the request while an earlier device-list check is still running, so overlapping
     * database emissions cannot start a second parallel online check.
     */
    public final void updateDeviceList(List<NetworkDevice> deviceList) {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            return;
        }
        // Shared across rails because each rail's worker thread adds to it; it is read only when
        // the merged list is published.
        final AtomicInteger onlineCount = new AtomicInteger();
        // Checks the devices on parallel rails, then sorts each rail and merges the sorted lists
        f.b.h0.a parallelDevices = h_2.a(deviceList).b(50);
        f.b.t scheduler = f.b.i0.a.d_4;
        int prefetch = h_2.T;
        f.b.e0.b.b_2.b(scheduler, "scheduler");
        f.b.e0.b.b_2.c(prefetch, "prefetch");
        g_2 runOnRails = new g_2<>(parallelDevices, scheduler, prefetch);
        e_2 checkMapper = (e_2<NetworkDevice, NetworkDevice>) device -> checkDeviceOnline(onlineCount, device);
        f.b.e0.b.b_2.b(checkMapper, "mapper");
        f.b.h0.a checkedRails = new c_2<>(runOnRails, checkMapper);
        NetworkDevice.NetworkDeviceIpComparator ipComparator = new NetworkDevice.NetworkDeviceIpComparator();
        f.b.e0.b.b_2.b(ipComparator, "comparator is null");
        f.b.e0.b.b_2.c(16, "capacityHint");
        // Per-rail starting size for each collected list; with a hint of 16 and 50 rails this is
        // 16 / 50 + 1 = 1.
        int railCapacity = 16 / checkedRails.a() + 1;
        f.b.e0.b.a.b_2 listSupplier = new f.b.e0.b.a.b_2<>(railCapacity);
        f.b.d0.b_2 listAdder = f.b.e0.j.e_2.instance();
        f.b.e0.b.b_2.b(listSupplier, "initialSupplier");
        f.b.e0.b.b_2.b(listAdder, "reducer");
        f.b.e0.e.f.e_2 collectedRails = new f.b.e0.e.f.e_2<>(checkedRails, listSupplier, listAdder);
        f.b.e0.j.i_2 sorter = new f.b.e0.j.i_2<>(ipComparator);
        f.b.e0.b.b_2.b(sorter, "mapper");
        // Each rail's list is sorted by IP first, so the merger only has to merge sorted lists
        // into one IP-ordered list.
        c_2 sortedRails = new c_2<>(collectedRails, sorter);
        f_2 merger = new f_2<>(ipComparator);
        f.b.e0.b.b_2.b(merger, "reducer");
        f.b.e0.e.f.f_2 mergedList = new f.b.e0.e.f.f_2<>(sortedRails, merger);
        // The merged IP-ordered list is flattened, then sorted again by online state before it is
        // published.
        u publishing = new f.b.e0.e.e.w<>(mergedList)
                // To Dispatch items.
                .o(f.b.o_2::t, false, Integer.MAX_VALUE)
                .H(new NetworkDevice.NetworkDeviceOnlineComparator())
                .i((data) -> {
                    AppLog.logTaggedMessage("GardeVioViewModel", "publish list");
                    // Posted with the list because both come from the same check pass.
                    publishedCountData.j(onlineCount.get());
                    deviceListData.j(data);
                })
                .d(schedulerProvider.computation());
        b_2 disposable = new f.b.e0.e.a.k_2<>(publishing).v(IgnoreCompletion.INSTANCE, ErrorLogger.INSTANCE);

        // Kept so the guard above can tell whether this pass is still running.
        loadDisposable = disposable;
        disposables.c(disposable);
    }

    /**
     * Marks a device online only if its IP is reachable and the MAC answering at that IP is either
     * all zeros or matches the stored MAC. A differing MAC leaves it offline. An IOException also
     * counts as offline and is not counted.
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
     * Any network broadcast rebinds the observer to the current network's devices and then
     * refreshes the status.
     */
    public void onNetworkBroadcast(Intent intent) {
        AppLog.logTaggedMessage("GardeVioViewModel", intent.getAction());
        observeDeviceList();
        checkStatusAsync();
    }

    public void checkNetworkStatus() {
        // Needs both a connection and a gateway address. Otherwise the state becomes DISCONNECTED
        // and an empty list is posted.
        if (w.M(appSession.getContext()) && DeviceUtils.hasGatewayAddress(appSession.getContext())) {
            loadDeviceList();
            // A running scan takes precedence over the Wi-Fi security result.
            if (isScanning) {
                scanStateData.j(ScanState.SCANNING);
            } else if (!DeviceUtils.isWifiSecured(appSession.getContext())) {
                scanStateData.j(ScanState.WARNING);
            } else {
                scanStateData.j(ScanState.SAFE);
            }
        } else {
            scanStateData.j(ScanState.DISCONNECTED);
            deviceListData.j(new ArrayList<>());
        }
    }

    public void observeDeviceList() {
        // Observers from the previous network are detached before a new LiveData is attached, so a
        // stale list cannot overwrite the current one.
        if (deviceListLiveData != null && deviceListLiveData.e()) {
            LiveData<List<NetworkDevice>> liveData = deviceListLiveData;
            // Removes every observer attached to the lifecycle owner
            LiveData.a("removeObservers");
            Iterator iterator = liveData.b_4.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (((LiveData.c_2) entry.getValue()).d(lifecycleOwner)) {
                    liveData.k((s) entry.getKey());
                }
            }
        }
        String networkId = DeviceUtils.getNetworkId(repository.context);
        AppLog.logTaggedMessage(repository.tag, "getLiveDataCurrentNetworkDeviceList: " + networkId);
        deviceListLiveData = b.a.a.a.a.z(repository.database.networkDeviceDao()
                .getLiveDevicesByNetworkId(networkId == null ? "" : networkId));
        deviceListLiveData.f(lifecycleOwner, this::updateDeviceList);
    }

    /**
     * Without a connection the state is refreshed instead of scanning. A scan already running is
     * disposed and replaced, not run twice.
     */
    public void startScan() {
        if (!w.M(appSession.getContext())) {
            checkStatusAsync();
            return;
        }
        if (isScanning) {
            if (scanDisposable != null) {
                scanDisposable.dispose();
                scanDisposable = null;
            }
        }
        isScanning = true;
        scanStateData.j(ScanState.SCANNING);
        b_2 disposable = f.b.b_2.h(() -> repository.scan(scanProgressData))
                .x(repository.schedulers.io())
                .f(schedulerProvider.ui())
                .i(() -> {
                    // The flag is cleared before the status is refreshed, so checkNetworkStatus no
                    // longer reports SCANNING.
                    isScanning = false;
                    checkStatusAsync();
                }).f(schedulerProvider.ui())
                .v(ResetStateAction.INSTANCE, (e) -> showToast(R.string.message_error_occurred_try_again));
        scanDisposable = disposable;
        disposables.c(disposable);
    }

    /**
     * Loads a one-time snapshot of the devices, which goes through the same online check as the
     * live list.
     */
    public final void loadDeviceList() {
        String networkId = DeviceUtils.getNetworkId(repository.context);
        u devices = repository.database.networkDeviceDao()
                .getDevicesByNetworkId(networkId == null ? "" : networkId)
                .i(this::updateDeviceList);
        disposables.c(new f.b.e0.e.a.k_2<>(devices)
                .f(schedulerProvider.ui())
                .v(IgnoreAction.INSTANCE, ErrorLogger.INSTANCE));
    }

    public void checkStatusAsync() {
        disposables.c(f.b.b_2.n(this::checkNetworkStatus)
                .f(schedulerProvider.ui())
                .v(ClearStateAction.INSTANCE, ErrorLogger.INSTANCE)
        );
    }

    public enum ScanState {
        DISCONNECTED, SCANNING, SAFE, WARNING
    }
}
