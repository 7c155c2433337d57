/*
 * Extends GetPersonalDataCommon with an Integer MsgID bound to the JSON key MsgID; when it is left
 * null, Gson's default settings omit the key from the output.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateNotificationRequestModel extends GetPersonalDataCommon {


    @SerializedName("MsgID")
    @Expose
    private Integer msgID;

    public Integer getMsgID() {
        return msgID;
    }

    public void setMsgID(Integer msgID) {
        this.msgID = msgID;
    }

}
