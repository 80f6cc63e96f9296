package app.data.dao2;

import androidx.lifecycle.LiveData;

import app.security.model.NetworkDevice;
import app.security.model.WifiNetwork;

import java.util.List;

public interface NetworkDao {

    /**
     * Emits the new row id.
     */
    f.b.u<Long> insertHub(WifiNetwork hub);

    /**
     * Errors when no hub has this SSID.
     */
    f.b.u<WifiNetwork> findHubBySsid(String ssid);

    f.b.b_2 deleteAllHubs();

    f.b.b_2 updateLastScanned(int deviceId, long lastScanned);


    f.b.b_2 insertDevice(NetworkDevice device);

    f.b.b_2 updateDevice(NetworkDevice device);

    /**
     * Blocking call; null if no row matches.
     */
    NetworkDevice findDeviceByNetworkAndMac(int hubId, String macAddress);

    f.b.u<List<NetworkDevice>> findDevicesBySsid(String ssid);

    /**
     * Re-emits whenever devices or hubs change.
     */
    LiveData<List<NetworkDevice>> observeDevicesBySsid(String ssid);

    LiveData<NetworkDevice> observeDevice(int deviceId);


    NetworkDevice findDeviceByMac(String mac);

    String findVendorName(String vendorName);



}
