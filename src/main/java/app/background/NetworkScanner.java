package app.background;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.data.local.db.GardeVioDatabase;

import app.base.BaseViewModel2;
import app.data.dao2.NetworkDao;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.prefs.settings.GardeVioSettings;
import app.security.model.NetworkDevice;
import app.security.model.WifiNetwork;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.util.ToastUtils;

import io.reactivex.Completable;

import java.util.Date;
import java.util.Map;

/**
 * Network-inspector engine: files the devices of the Wi-Fi network in use under that network.
 * Devices are read from the ARP table, so a scan sends no packet; a device seen for the first time
 * is announced when the connected-device notification is on.
 */
public class NetworkScanner extends BaseViewModel2 {

    /**
     * Id of the new-device notification; each new device replaces the previous one.
     */
    public static final int NEW_DEVICE_NOTIFICATION_ID = 1524;

    public final String tag = NetworkScanner.class.getSimpleName();
    public final GardeVioDatabase database;
    public final Context context;
    public final NotificationManager notificationManager;
    public final LicenseChecker licenseChecker;

    public NetworkScanner(AppSession appSession, SchedulerProvider schedulerProvider, GardeVioDatabase database, Context context, NotificationManager notificationManager, LicenseChecker licenseChecker) {
        super(appSession, schedulerProvider);
        this.database = database;
        this.context = context;
        this.notificationManager = notificationManager;
        this.licenseChecker = licenseChecker;
    }

    public GardeVioSettings settings() {
        return appSession.getSettings().getGardeVioSettings();
    }

    /**
     * Scans the current network, posting progress from 0 to 100 to the given LiveData.
     */
    public Completable scan(MutableLiveData<Integer> progress) {
        return Completable.fromAction(() -> scanNetwork(progress));
    }

    public final void scanNetwork(MutableLiveData<Integer> progress) {
        progress.postValue(0);
        String ssid = DeviceUtils.getNetworkId(context);
        if (ssid == null) {
            throw new IllegalStateException("not connected to a Wi-Fi network");
        }
        NetworkDao dao = database.networkDao();
        int hubId = findOrCreateHub(dao, ssid);
        Map<String, String> arpTable = DeviceUtils.getArpTableMap();
        AppLog.logTaggedMessage(tag, "devices in arp table: " + arpTable.size());
        int done = 0;
        for (Map.Entry<String, String> entry : arpTable.entrySet()) {
            saveDevice(dao, hubId, entry.getKey(), entry.getValue());
            done++;
            progress.postValue(done * 100 / arpTable.size());
        }
        dao.updateLastScanned(hubId, System.currentTimeMillis()).blockingAwait();
        progress.postValue(100);
    }

    public final int findOrCreateHub(NetworkDao dao, String ssid) {
        try {
            return dao.findHubBySsid(ssid).blockingGet().id;
        } catch (RuntimeException noHub) {
            WifiNetwork hub = new WifiNetwork();
            hub.ssid = ssid;
            hub.createdAt = new Date();
            return dao.insertHub(hub).blockingGet().intValue();
        }
    }

    /**
     * A known device (same network and MAC) gets its address and detection time updated; an
     * unknown one is inserted and announced.
     */
    public final void saveDevice(NetworkDao dao, int hubId, String ip, String mac) {
        Date now = new Date();
        NetworkDevice device = dao.findDeviceByNetworkAndMac(hubId, mac);
        if (device != null) {
            device.ipAddress = ip;
            device.lastDetected = now;
            device.online = true;
            dao.updateDevice(device).blockingAwait();
            return;
        }
        device = new NetworkDevice();
        device.networkId = hubId;
        device.ipAddress = ip;
        device.macAddress = mac;
        device.createdAt = now;
        device.lastDetected = now;
        device.online = true;
        dao.insertDevice(device).blockingAwait();
        notifyNewDevice(device, DeviceUtils.getNetworkId(context));
    }

    public void notifyNewDevice(NetworkDevice device, String ssid) {
        if (!settings().connectedDeviceNotificationEnabled) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_warning)
                .setContentTitle(context.getString(R.string.format_connected_to_wifi_network, ssid))
                .setContentText(device.ipAddress + " " + device.macAddress)
                .setContentIntent(ToastUtils.createSplashPendingIntent(context))
                .setAutoCancel(true);
        notificationManager.notify(NEW_DEVICE_NOTIFICATION_ID, builder.build());
    }
}
