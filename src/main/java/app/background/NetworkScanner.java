/*
 * Discovers devices on the current Wi-Fi network and keeps a per-network device table in the
 * database. scan wraps scanNetwork in a Completable, and the work runs under a class-wide lock.
 * Each scan looks up or creates the network's hub row, pings the subnet to fill the ARP table,
 * reads and filters the ARP entries, then saves each device and stamps the hub's last scan time.
 * wifiSubnet and ipv4 both produce big-endian ints, so masks compare directly. Whether a new
 * device is announced depends on the hub's state before this scan stamps it.
 */
package app.background;

import android.app.NotificationManager;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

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

import com.bitbaan.antimalware.utils.ArpNDK;

import io.reactivex.Completable;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Network-inspector engine: files the devices of the Wi-Fi network in use under that network.
 * A scan pings the Wi-Fi subnet, then reads the devices from the ARP table; a device that joins
 * after the network's first scan is announced when the connected-device notification is on.
 */
public class NetworkScanner extends BaseViewModel2 {

    /**
     * Id of the new-device notification; each new device replaces the previous one.
     */
    public static final int NEW_DEVICE_NOTIFICATION_ID = 1524;

    /**
     * How long the sweep waits for each address, in milliseconds.
     */
    public static final int PING_TIMEOUT = 300;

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
        // Nothing runs until subscription; a failure such as having no Wi-Fi network ends the
        // Completable with an error.
        return Completable.fromAction(() -> scanNetwork(progress));
    }

    /**
     * Scans run one at a time (the automatic scan and the user's may overlap, each on its own
     * scanner), so a device is looked up after the other scan stored it, not inserted twice.
     */
    public final void scanNetwork(MutableLiveData<Integer> progress) {
        // Locks the class, not the instance, so scans on different NetworkScanner objects are
        // serialised as well.
        synchronized (NetworkScanner.class) {
            scanNetworkAlone(progress);
        }
    }

    private void scanNetworkAlone(MutableLiveData<Integer> progress) {
        progress.postValue(0);
        String ssid = DeviceUtils.getNetworkId(context);
        // Thrown before any database work, so a scan without a network writes nothing.
        if (ssid == null) {
            throw new IllegalStateException("not connected to a Wi-Fi network");
        }
        NetworkDao dao = database.networkDao();
        WifiNetwork hub = findOrCreateHub(dao, ssid);
        int[] subnet = wifiSubnet();
        // Without a Wi-Fi address the sweep is skipped and readNeighbours returns an empty map, so
        // only the hub's scan time changes.
        if (subnet != null) {
            pingSweep(subnet);
        }
        progress.postValue(50);
        Map<String, String> neighbours = readNeighbours(subnet);
        AppLog.logTaggedMessage(tag, "devices in arp table: " + neighbours.size());
        int done = 0;
        for (Map.Entry<String, String> entry : neighbours.entrySet()) {
            // The first scan of a network files what is there; later scans announce newcomers.
            saveDevice(dao, hub.id, entry.getKey(), entry.getValue(), hub.lastScanned != null);
            done++;
            // Integer arithmetic over the second half: with 4 devices progress goes 62, 75, 87,
            // 100; an empty map never reaches this line, so there is no division by zero.
            progress.postValue(50 + done * 50 / neighbours.size());
        }
        // Stamped after all devices are saved; from the next scan on, new devices are announced.
        dao.updateLastScanned(hub.id, System.currentTimeMillis()).blockingAwait();
        progress.postValue(100);
    }

    /**
     * The Wi-Fi address and netmask as big-endian ints, or null while the device has no Wi-Fi
     * address. A missing netmask counts as /24.
     */
    public final int[] wifiSubnet() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager == null ? null : wifiManager.getDhcpInfo();
        if (dhcp == null || dhcp.ipAddress == 0) {
            return null;
        }
        // reverseBytes moves the first octet of the DhcpInfo ints into the highest byte, matching
        // ipv4(); a zero netmask becomes 255.255.255.0.
        int mask = dhcp.netmask == 0 ? 0xFFFFFF00 : Integer.reverseBytes(dhcp.netmask);
        return new int[]{Integer.reverseBytes(dhcp.ipAddress), mask};
    }

    /**
     * Pings every other address of the Wi-Fi subnet (at most the 254 of its /24 around the
     * device), so the hosts that answer get an entry in the ARP table.
     */
    public final void pingSweep(int[] subnet) {
        int mask = subnet[1] | 0xFFFFFF00;
        int network = subnet[0] & mask;
        int hosts = ~mask;
        // Up to 32 pings run at once, each waiting at most PING_TIMEOUT, so 254 addresses take
        // roughly eight rounds of 300 ms.
        ExecutorService pool = Executors.newFixedThreadPool(32);
        List<Callable<Boolean>> pings = new ArrayList<>();
        for (int host = 1; host < hosts; host++) {
            int address = network | host;
            if (address == subnet[0]) {
                continue;
            }
            // The answers are ignored; sending the ping is what gets the host's MAC into the ARP
            // table. address is fresh in each iteration, so every lambda captures its own value.
            pings.add(() -> InetAddress.getByAddress(ByteBuffer.allocate(4).putInt(address).array()).isReachable(PING_TIMEOUT));
        }
        try {
            pool.invokeAll(pings);
        } catch (InterruptedException e) {
            // The interrupt flag is restored for the caller; the scan then goes on with whatever
            // the ARP table already holds.
            Thread.currentThread().interrupt();
        } finally {
            // shutdownNow runs in every case, so no pool threads outlive the sweep.
            pool.shutdownNow();
        }
    }

    /**
     * The ARP entries (IP to MAC) of the Wi-Fi subnet: those "ip neigh" or the native table give,
     * and the native table's own. Entries of other interfaces' networks are left out.
     */
    public final Map<String, String> readNeighbours(int[] subnet) {
        // Native-table entries come later and overwrite an earlier MAC for the same IP; the
        // TreeMap keeps devices ordered by their address text.
        Map<String, String> all = new TreeMap<>(DeviceUtils.getArpTableMap());
        for (String line : ArpNDK.getArpTable().split("\\n")) {
            String[] fields = line.split(" ");
            // A line needs at least five space-separated fields, the fifth being the MAC, and a
            // live neighbour state; other states such as FAILED are skipped.
            if (fields.length > 4 && DeviceUtils.matches(line, "REACHABLE|DELAY|STALE|PROBE")) {
                all.put(fields[0], fields[4].toUpperCase());
            }
        }
        Map<String, String> inSubnet = new TreeMap<>();
        if (subnet == null) {
            return inSubnet;
        }
        for (Map.Entry<String, String> entry : all.entrySet()) {
            // IPv6 neighbours and malformed lines are not devices of the Wi-Fi subnet.
            Integer address = ipv4(entry.getKey());
            // Uses the full netmask, which can be wider than the swept /24, and leaves out the
            // device's own address.
            if (address != null && (address & subnet[1]) == (subnet[0] & subnet[1]) && address != subnet[0]) {
                inSubnet.put(entry.getKey(), entry.getValue());
            }
        }
        return inSubnet;
    }

    /**
     * A dotted IPv4 address as a big-endian int; null for anything else.
     */
    public static Integer ipv4(String ip) {
        String[] parts = ip.split("\\.");
        if (parts.length != 4) {
            return null;
        }
        int address = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return null;
            }
            address = address << 8 | Integer.parseInt(part);
        }
        return address;
    }

    public final WifiNetwork findOrCreateHub(NetworkDao dao, String ssid) {
        try {
            // Any RuntimeException from the lookup is taken as no hub for this SSID; the new hub's
            // lastScanned is null, so its first scan announces nothing.
            return dao.findHubBySsid(ssid).blockingGet();
        } catch (RuntimeException noHub) {
            WifiNetwork hub = new WifiNetwork();
            hub.ssid = ssid;
            hub.createdAt = new Date();
            hub.id = dao.insertHub(hub).blockingGet().intValue();
            return hub;
        }
    }

    /**
     * A known device (same network and MAC) gets its address and detection time updated. An
     * unknown one is inserted with its vendor (from the MAC prefix) and, when the same MAC was
     * named or typed on another network, that name and type; it is announced when newcomers are.
     */
    public final void saveDevice(NetworkDao dao, int hubId, String ip, String mac, boolean announce) {
        Date now = new Date();
        // Looked up by network and MAC, so the same MAC on another network gets a separate row.
        NetworkDevice device = dao.findDeviceByNetworkAndMac(hubId, mac);
        if (device != null) {
            device.ipAddress = ip;
            device.lastDetected = now;
            device.online = true;
            // A vendor still missing is looked up again at each sighting.
            if (device.vendor == null) {
                device.vendor = findVendor(dao, mac);
            }
            dao.updateDevice(device).blockingAwait();
            return;
        }
        device = new NetworkDevice();
        // Only the user's naming and type carry over, not addresses or times.
        NetworkDevice elsewhere = dao.findDeviceByMac(mac);
        if (elsewhere != null) {
            device.displayName = elsewhere.displayName;
            device.deviceType = elsewhere.deviceType;
        }
        device.networkId = hubId;
        device.ipAddress = ip;
        device.macAddress = mac;
        device.vendor = findVendor(dao, mac);
        device.createdAt = now;
        device.lastDetected = now;
        device.online = true;
        dao.insertDevice(device).blockingAwait();
        // announce is false during a network's first scan.
        if (announce) {
            notifyNewDevice(device, DeviceUtils.getNetworkId(context));
        }
    }

    /**
     * The vendor whose OUI (the first three bytes, "AA:BB:CC") the MAC address starts with; null
     * when the table doesn't know it.
     */
    public final String findVendor(NetworkDao dao, String mac) {
        // Eight characters are the first three colon-separated bytes; null or shorter MACs get no
        // vendor.
        return mac == null || mac.length() < 8 ? null : dao.findVendorName(mac.substring(0, 8));
    }

    public void notifyNewDevice(NetworkDevice device, String ssid) {
        // Checked per device, so turning the setting off mid-scan stops later notifications.
        if (!settings().connectedDeviceNotificationEnabled) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "DEFAULT_CHANNEL_ID")
                .setSmallIcon(R.drawable.ic_warning)
                .setContentTitle(context.getString(R.string.format_connected_to_wifi_network, ssid))
                .setContentText(device.ipAddress + " " + device.macAddress)
                .setContentIntent(ToastUtils.createSplashPendingIntent(context))
                .setAutoCancel(true);
        // The same id every time, so several new devices in one scan leave only the last one's
        // notification.
        notificationManager.notify(NEW_DEVICE_NOTIFICATION_ID, builder.build());
    }
}
