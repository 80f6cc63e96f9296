/*
 * Declares no methods; DeviceListAdapter holds one and casts it to PremiumDevicesFragment on
 * click.
 */
package app.devices.adapter;

public interface DeviceActionListener {
}
