/*
 * Message entry with a body, receive time, status and blocked flag, plus a nested SmsId that holds
 * a Gson-mapped sms_id. The MalwareItem constructor fills an entry from a check result.
 */
package app.security.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.network.model.MalwareItem;
import app.util.ToastUtils;

import java.util.Date;

public class SmsMessage2 {



    public SmsId sms;


    public int id;

    public String body;

    public Date receivedAt;

    public int status;

    public boolean blocked;

    public SmsMessage2() {
    }

    /**
     * blocked takes item.isDangerous(), body takes the item's sha256, and receivedAt is the time
     * of construction; sms and id are left unset.
     */
    public SmsMessage2(MalwareItem item, int status) {
        this.blocked = item.isDangerous();
        this.body = item.sha256;
        this.status = status;
        this.receivedAt = new Date();
    }

    public static class SmsId {
        @Expose
        @SerializedName("sms_id")
        public int smsId;

        @Override
        public String toString() {
            return ToastUtils.toJson(this);
        }
    }
}
