/*
 * Marker type with no methods; DeviceTypeAdapter casts it to the edit fragment.
 */
package app.ui.network.deviceedit.type;

public interface DeviceTypeSelectionListener {

}
