/*
 * Pairs a security tool with whether it is accessible, read by Gson, which matches tool against
 * the exact constant name because SecurityTool has no SerializedName values.
 */
package app.security.model2;

import app.util.ToastUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToolStatus {

    @Expose
    @SerializedName("isAccessible")
    public boolean accessible;

    @Expose
    @SerializedName("tool")
    public SecurityTool tool;

    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }
}
