/*
 * Holds one entry's Text and DocumentPath strings, bound to those JSON keys by Gson's
 * @SerializedName, with plain getters and setters. It implements Serializable, and because both
 * fields are Strings, Java serialization writes them with no extra handling.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstDocument implements Serializable {


    @SerializedName("Text")
    @Expose
    private String text;
    @SerializedName("DocumentPath")
    @Expose
    private String documentPath;

    /**
     * 
     * @return
     *     The documentPath
     */
    public String getDocumentPath() {
        return documentPath;
    }
    /**
     * 
     * @param documentPath
     *     The DocumentPath
     */
    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }
    /**
     * 
     * @return
     *     The text
     */
    public String getText() {
        return text;
    }

    /**
     * 
     * @param text
     *     The Text
     */
    public void setText(String text) {
        this.text = text;
    }

}
