/*
 * Declares storage access for Wi-Fi networks, called hubs here, and for the devices found on them.
 * Rx Single and Completable methods describe work that callers subscribe to, LiveData methods let
 * callers observe results, and the methods with plain return types hand back their result
 * directly. The default methods only forward to the abstract ones under other names.
 */
package app.data.dao2;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.lifecycle.LiveData;

import app.security.model.NetworkDevice;
import app.security.model.WifiNetwork;

import java.util.List;

public interface NetworkDao {

    Single<Long> insertHub(WifiNetwork hub);

    Single<WifiNetwork> findHubBySsid(String ssid);

    Completable deleteAllHubs();

    Completable updateLastScanned(int deviceId, long lastScanned);


    Completable insertDevice(NetworkDevice device);

    Completable updateDevice(NetworkDevice device);

    NetworkDevice findDeviceByNetworkAndMac(int hubId, String macAddress);

    Single<List<NetworkDevice>> findDevicesBySsid(String ssid);

    LiveData<List<NetworkDevice>> observeDevicesBySsid(String ssid);

    LiveData<NetworkDevice> observeDevice(int deviceId);


    NetworkDevice findDeviceByMac(String mac);

    String findVendorName(String vendorName);

    /** observeDevice under the name the device screen uses. */
    default LiveData<NetworkDevice> getDevice(int deviceId) {
        return observeDevice(deviceId);
    }

    /** Clears the stored Wi-Fi networks (deleteAllHubs); their devices stay. */
    default Completable clearAll() {
        return deleteAllHubs();
    }

    /**
     * Takes an SSID string and forwards to observeDevicesBySsid; it is the observable form of
     * getDevicesByNetworkId below.
     */
    default LiveData<List<NetworkDevice>> getLiveDevicesByNetworkId(String ssid) {
        return observeDevicesBySsid(ssid);
    }

    /**
     * One-shot form that forwards to findDevicesBySsid.
     */
    default Single<List<NetworkDevice>> getDevicesByNetworkId(String ssid) {
        return findDevicesBySsid(ssid);
    }
}
