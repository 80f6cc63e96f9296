package app.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

import java.util.List;

/**
 * NetworkCallback that collects the SSID of the current Wi-Fi network.
 */
public class WifiSsidCollector extends ConnectivityManager.NetworkCallback {

  public final List ssids;
  public final ConnectivityManager connectivityManager;

  /**
   * transportType is passed to the platform callback constructor and chooses which networks
   * report.
   */
  public WifiSsidCollector(int transportType, List ssids, ConnectivityManager connectivityManager) {
    super(transportType);
    this.ssids = ssids;
    this.connectivityManager = connectivityManager;
  }

  @Override public void onAvailable(Network network) {
    // no-op.
  }

  /**
   * Assumes the transport info is a WifiInfo; other transports throw ClassCastException. It
   * unregisters after the first report, so one SSID is added at most.
   */
  @Override public void onCapabilitiesChanged(Network network, NetworkCapabilities network_capabilities) {
    WifiInfo info = (WifiInfo) network_capabilities.getTransportInfo();
    ssids.add(info.getSSID());
    // stop listening once the SSID has been collected
    connectivityManager.unregisterNetworkCallback(this);
  }
}
