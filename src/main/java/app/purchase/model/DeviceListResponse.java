/*
 * Server reply whose "data" object wraps a list of Device entries, beside the shared fields from
 * BaseResponse.
 */
package app.purchase.model;

import app.network.model.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeviceListResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public DeviceListData responseData;

    public static class DeviceListData {
        /**
         * Initialised to an empty list rather than null.
         */
        @Expose
        @SerializedName("devices")
        public List<Device> devices = new ArrayList<>();
    }
}
