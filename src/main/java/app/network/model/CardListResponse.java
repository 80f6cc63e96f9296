/*
 * Gson model of the banner answer: meta plus a list of SourceRecord entries.
 */
package app.network.model;

import app.security.model.SourceRecord;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home banners; "data" is stored as it is in the banner table.
 */
public class CardListResponse extends BaseResponse {

    /**
     * There is no default, so this is null when the JSON has no data key.
     */
    @Expose
    @SerializedName("data")
    public List<SourceRecord> data;
}
