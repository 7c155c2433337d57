/*
 * Holds one entry's Text and DocumentPath values as Gson maps them from those JSON keys, with
 * plain getters and setters and Serializable support.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstExternalLink implements Serializable{

    /**
     * Declared as Object, unlike the String text in LstDocument, so any JSON value is accepted and
     * callers of getText() must check the type before casting.
     */
    @SerializedName("Text")
    @Expose
    private Object text;
    @SerializedName("DocumentPath")
    @Expose
    private String documentPath;

    /**
     * 
     * @return
     *     The text
     */
    public Object getText() {
        return text;
    }

    /**
     * 
     * @param text
     *     The Text
     */
    public void setText(Object text) {
        this.text = text;
    }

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

}
