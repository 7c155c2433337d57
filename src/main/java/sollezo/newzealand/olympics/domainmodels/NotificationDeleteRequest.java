/*
 * Gson request body whose single field is set through setMsgId and written under the JSON key
 * MsgID.
 */
package sollezo.newzealand.olympics.domainmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names only the message to delete.
 */
public class NotificationDeleteRequest {

    @SerializedName("MsgID")
    @Expose
    private Integer msgId;

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }
}
