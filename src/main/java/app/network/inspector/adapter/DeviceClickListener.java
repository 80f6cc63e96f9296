package app.network.inspector.adapter;

/**
 * Marker type. The adapter casts it to GardeVioFragment, so any implementation must be
 * that fragment.
 */
public interface DeviceClickListener {
}
