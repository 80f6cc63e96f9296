/*
 * Request body that Gson writes as one sha256Hashes array. The list is created empty, so hashes
 * can be added to it straight away.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body listing the SHA-256 hashes of apps whose files are detached from their scans.
 */
public class HashList {

    @Expose
    @SerializedName("sha256Hashes")
    public List<String> sha256Hashes = new ArrayList<>();
}
