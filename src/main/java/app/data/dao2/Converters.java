/*
 * Stateless static helpers; every nullable conversion passes null through, so a NULL column reads
 * back as null, and one shared Gson instance serves all JSON reads.
 */
package app.data.dao2;

import com.google.gson.Gson;

import app.security.model.ActivityLog;
import app.security.model.NetworkDevice;

import java.util.Date;

/**
 * Room type converters the DAO impls call for columns that hold no plain SQLite type: dates are
 * stored as epoch milliseconds, a device type as its ordinal and an activity's app as JSON.
 */
public final class Converters {

    private static final Gson GSON = new Gson();

    private Converters() {
    }

    public static Long dateToTimestamp(Date date) {
        // For example a date 1500 ms after the epoch stores 1500, and fromTimestamp(1500L)
        // rebuilds the same instant.
        return date == null ? null : date.getTime();
    }

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    /** Reads back a device type stored as its ordinal; an unknown ordinal gives UNKNOWN. */
    public static NetworkDevice.DeviceType toDeviceType(int ordinal) {
        NetworkDevice.DeviceType[] types = NetworkDevice.DeviceType.values();
        return ordinal >= 0 && ordinal < types.length ? types[ordinal] : NetworkDevice.DeviceType.UNKNOWN;
    }

    /** Reads back the app of an activity log stored as JSON (see ActivityAppInfo.toString). */
    public static ActivityLog.ActivityAppInfo toAppInfo(String json) {
        // Malformed JSON makes Gson throw instead of returning null.
        return json == null ? null : GSON.fromJson(json, ActivityLog.ActivityAppInfo.class);
    }
}
