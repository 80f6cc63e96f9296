/*
 * Request body that Gson writes as one sha256Hashes array; a caller must assign a list before
 * adding hashes.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body listing SHA-256 hashes whose scan results are asked for; the list starts null.
 */
public class HashListHolder {

    @Expose
    @SerializedName("sha256Hashes")
    public List<String> sha256Hashes;
}
