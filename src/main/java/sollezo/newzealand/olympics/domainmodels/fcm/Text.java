/*
 * Read-only holder that Gson fills from the same-named JSON keys; an absent key leaves its getter
 * returning null.
 */
package sollezo.newzealand.olympics.domainmodels.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON held in a push message's "text" data entry.
 */
public class Text {

    @SerializedName("messageTitle")
    @Expose
    private String messageTitle;
    @SerializedName("messageBody")
    @Expose
    private String messageBody;
    /**
     * Boxed, so a missing badgeCount reads back as null rather than 0; check it before unboxing.
     */
    @SerializedName("badgeCount")
    @Expose
    private Integer badgeCount;

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public Integer getBadgeCount() {
        return badgeCount;
    }
}
