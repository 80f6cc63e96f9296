/*
 * Reply whose "data" array is a list of Payment records, beside the shared fields from
 * BaseResponse.
 */
package app.purchase.model;

import app.network.model.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentsResponse extends BaseResponse {

    /**
     * Initialised empty rather than null.
     */
    @Expose
    @SerializedName("data")
    public List<Payment> payments = new ArrayList<>();

}
