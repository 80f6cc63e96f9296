/*
 * Describes a device found on a network: its IP address, display name, MAC address, vendor and
 * detection dates, plus a DeviceType with icon and title resources and an online flag. Gson maps
 * the annotated fields by their keys, while online has no annotation. Two raw Comparators sort
 * device lists: one puts online devices first, and the other orders devices by IP address one
 * dotted part at a time.
 */
package app.security.model;

import com.bitbaan.antimalware.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.Date;

public class NetworkDevice {


    /**
     * Each constant pairs a drawable resource id with a string resource id; UNKNOWN is the default
     * for new devices.
     */
    public enum DeviceType {
        UNKNOWN(R.drawable.ic_unknown_network_devcie, R.string.network_device_type_title_unknown),
        ROUTER(R.drawable.ic_router_network_devcie, R.string.network_device_type_title_router),
        PHONE(R.drawable.ic_phone_network_device, R.string.network_device_type_title_phone),
        PRINTER(R.drawable.ic_printer_network_devcie, R.string.network_device_type_title_printer),
        DESKTOP(R.drawable.ic_desktop_network_devcie, R.string.network_device_type_title_desktop),
        LAPTOP(R.drawable.ic_laptop_network_devcie, R.string.network_device_type_title_laptop),
        IP_CAMERA(R.drawable.ic_ip_camera_network_devcie, R.string.network_device_type_title_ip_camera),
        GAME_CONSOLE(R.drawable.ic_game_console_network_devcie, R.string.network_device_type_title_game_console),
        IPAD(R.drawable.ic_ipad_network_devcie, R.string.network_device_type_title_ipad),
        TV(R.drawable.ic_tv_device, R.string.network_device_type_title_television),
        SPEAKER(R.drawable.ic_speaker_network_devcie, R.string.network_device_type_title_speaker);

        public final int iconId;
        public final int titleId;

        DeviceType(int iconId, int titleId) {
            this.iconId = iconId;
            this.titleId = titleId;
        }

        public int getIconId() {
            return iconId;
        }

        public int getTitleId() {
            return titleId;
        }
    }

    @SerializedName("id")
    public int id;

    @SerializedName("networkId")
    public int networkId;

    /**
     * IP Address
     */
    @Expose
    @SerializedName("ip")
    public String ipAddress;

    /**
     * Display Name
     */
    @Expose
    @SerializedName("displayName")
    public String displayName;

    /**
     * MAC Address
     */
    @Expose
    @SerializedName("macAddress")
    public String macAddress;

    /**
     * Vendor of this device
     */
    @Expose
    @SerializedName("vendor")
    public String vendor;


    @Expose
    @SerializedName("createdAt")
    public Date createdAt;

    @Expose
    @SerializedName("lastDetected")
    public Date lastDetected;


    /**
     * Defaults to UNKNOWN, so reading iconId or titleId works for a new device unless deviceType
     * is later set to null.
     */
    @SerializedName("deviceType")
    public DeviceType deviceType = DeviceType.UNKNOWN;


    public boolean online;

    /**
     * Returns online boxed as a Boolean so the comparator can use Boolean.compareTo.
     */
    public Boolean isOnline() {
        return online;
    }



    public static class NetworkDeviceOnlineComparator implements Comparator {

        // For decending order
        @Override
        public int compare(Object o1, Object o2) {
            NetworkDevice n1 = (NetworkDevice) o1;
            NetworkDevice n2 = (NetworkDevice) o2;

            // The reversed comparison puts online devices before offline ones, because Boolean
            // orders false before true.
            return n2.isOnline().compareTo(n1.isOnline());
        }
    }

    public static class NetworkDeviceIpComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            NetworkDevice n1 = (NetworkDevice) o1;
            NetworkDevice n2 = (NetworkDevice) o2;
            String[] ip1 = n1.ipAddress.split("\\.");
            String[] ip2 = n2.ipAddress.split("\\.");
            int result = 0;
            for (int i = 0; i < ip1.length && i < ip2.length; i++) {
                // Integer.parseInt throws NumberFormatException on a part that is not a number,
                // and a null ipAddress throws earlier, at split.
                int tmp = Integer.compare(Integer.parseInt(ip1[i]), Integer.parseInt(ip2[i]));
                if (tmp != 0) {
                    result = tmp;
                    break;
                }
            }

            // Returns 0 when every compared part matches, including when one address has fewer
            // parts, as with 10.0 and 10.0.0.1.
            return result;
        }
    }
}
