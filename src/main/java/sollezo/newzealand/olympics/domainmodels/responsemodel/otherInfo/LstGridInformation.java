/*
 * Represents one grid entry read from JSON by Gson: a topic's id, title, description and blurb,
 * its category data, an active flag, a creation date, and lists of external links, documents,
 * images, videos and keywords. It does not compare fields one to one. equals matches this object's
 * categoryTitle and searchKey against the other object's categoryTitle and keyword list. compareTo
 * ranks every pair as equal.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LstGridInformation implements Serializable, Comparable<LstGridInformation> {
    /**
     * Returns 0 for every pair. A stable sort such as Collections.sort therefore leaves the list
     * in its existing order, and a sorted set or map using this ordering treats all instances as
     * one key.
     */
    @Override
    public int compareTo(LstGridInformation another) {
        return 0;
    }

    /**
     * Reads only categoryTitle and searchKey from this object, and only categoryTitle and
     * lstKeyword from the argument, so a.equals(b) and b.equals(a) can differ. Example: this
     * object has title "Athletics" and search key "relay", and the argument has title "ATHLETICS"
     * and a keyword "4x100 relay". The titles match ignoring case and the keyword contains
     * "relay", so the result is true. ArrayList.contains and indexOf call equals on the object
     * passed in, so that object plays the role of this.
     */
    @Override
    public boolean equals(Object o) {
        // A null argument or one of another type fails this test and goes to the final return
        // false.
        if (o instanceof LstGridInformation) {
            LstGridInformation actualObject = (LstGridInformation) o;
            // Runs only when this object has a title. A null title on the argument, or one that
            // differs by more than letter case, rejects it. A null title on this object skips the
            // check entirely.
            if (getCategoryTitle() != null && (actualObject.getCategoryTitle() == null || !actualObject.getCategoryTitle().equalsIgnoreCase(getCategoryTitle()))) {
                return false;
            }
            // With no search key, any argument that passed the title check counts as equal. With a
            // search key, a keyword hit is required.
            if (getSearchKey() != null) {
                if (actualObject.getLstKeyword() != null) {
                    // A null keyword list cannot match and falls through to return false. An empty
                    // list does the same after zero iterations.
                    boolean isKeywordMatched = false;
                    for (LstKeyword keyword : actualObject.getLstKeyword()) {
                        // A substring test with no case folding, unlike the title comparison. The
                        // first hit stops the loop.
                        if (keyword.getKeyword().contains(getSearchKey())) {
                            isKeywordMatched = true;
                            break;
                        }
                    }
                    if (isKeywordMatched) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }

    }

    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @SerializedName("TopicId")
    @Expose
    private Integer topicId;
    @SerializedName("TopicTitle")
    @Expose
    private String topicTitle;
    @SerializedName("TopicDescription")
    @Expose
    private String topicDescription;
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    /**
     * Kept as the raw JSON string, since no date parsing happens in this class.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("CategoryTitle")
    @Expose
    private String categoryTitle;
    @SerializedName("TopicCategoryId")
    @Expose
    private Integer topicCategoryId;
    @SerializedName("TopicBlurb")
    @Expose
    private String topicBlurb;
    @SerializedName("CategoryIconImageUrl")
    @Expose
    private String categoryIconImageUrl;
    /**
     * All five lists start empty, so an entry whose JSON lacks one of these keys still returns an
     * empty list from the getter rather than null.
     */
    @SerializedName("lstExternalLink")
    @Expose
    private List<LstExternalLink> lstExternalLink = new ArrayList<LstExternalLink>();
    @SerializedName("lstDocument")
    @Expose
    private List<LstDocument> lstDocument = new ArrayList<LstDocument>();
    @SerializedName("lstImage")
    @Expose
    private List<LstImage> lstImage = new ArrayList<LstImage>();
    @SerializedName("lstVideo")
    @Expose
    private List<LstVideo> lstVideo = new ArrayList<LstVideo>();
    /**
     * Read on the argument side of equals, where each element's getKeyword() value is searched for
     * the other object's searchKey.
     */
    @SerializedName("lstKeyword")
    @Expose
    private List<LstKeyword> lstKeyword = new ArrayList<LstKeyword>();

    /**
     * 
     * @return
     *     The topicId
     */
    public Integer getTopicId() {
        return topicId;
    }

    /**
     * 
     * @param topicId
     *     The TopicId
     */
    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    /**
     * 
     * @return
     *     The topicTitle
     */
    public String getTopicTitle() {
        return topicTitle;
    }

    /**
     * 
     * @param topicTitle
     *     The TopicTitle
     */
    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    /**
     * 
     * @return
     *     The topicDescription
     */
    public String getTopicDescription() {
        return topicDescription;
    }

    /**
     * 
     * @param topicDescription
     *     The TopicDescription
     */
    public void setTopicDescription(String topicDescription) {
        this.topicDescription = topicDescription;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * 
     * @param isActive
     *     The IsActive
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @return
     *     The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * 
     * @param createdDate
     *     The CreatedDate
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * 
     * @return
     *     The categoryTitle
     */
    public String getCategoryTitle() {
        return categoryTitle;
    }

    /**
     * 
     * @param categoryTitle
     *     The CategoryTitle
     */
    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    /**
     * 
     * @return
     *     The topicCategoryId
     */
    public Integer getTopicCategoryId() {
        return topicCategoryId;
    }

    /**
     * 
     * @param topicCategoryId
     *     The TopicCategoryId
     */
    public void setTopicCategoryId(Integer topicCategoryId) {
        this.topicCategoryId = topicCategoryId;
    }

    /**
     * 
     * @return
     *     The topicBlurb
     */
    public String getTopicBlurb() {
        return topicBlurb;
    }

    /**
     * 
     * @param topicBlurb
     *     The TopicBlurb
     */
    public void setTopicBlurb(String topicBlurb) {
        this.topicBlurb = topicBlurb;
    }

    /**
     * 
     * @return
     *     The categoryIconImageUrl
     */
    public String getCategoryIconImageUrl() {
        return categoryIconImageUrl;
    }

    /**
     * 
     * @param categoryIconImageUrl
     *     The CategoryIconImageUrl
     */
    public void setCategoryIconImageUrl(String categoryIconImageUrl) {
        this.categoryIconImageUrl = categoryIconImageUrl;
    }

    /**
     * 
     * @return
     *     The lstImage
     */
    public List<LstImage> getLstImage() {
        return lstImage;
    }

    /**
     * 
     * @param lstImage
     *     The lstImage
     */
    public void setLstImage(List<LstImage> lstImage) {
        this.lstImage = lstImage;
    }

    public List<LstDocument> getLstDocument() {
        return lstDocument;
    }

    public void setLstDocument(List<LstDocument> lstDocument) {
        this.lstDocument = lstDocument;
    }

    public List<LstExternalLink> getLstExternalLink() {
        return lstExternalLink;
    }

    public void setLstExternalLink(List<LstExternalLink> lstExternalLink) {
        this.lstExternalLink = lstExternalLink;
    }

    public List<LstVideo> getLstVideo() {
        return lstVideo;
    }

    public void setLstVideo(List<LstVideo> lstVideo) {
        this.lstVideo = lstVideo;
    }

    /**
     * 
     * @return
     *     The lstKeyword
     */
    public List<LstKeyword> getLstKeyword() {
        // Returns the stored list itself, so adding or removing keywords through it changes what
        // equals will match when this object is the argument.
        return lstKeyword;
    }

    /**
     * 
     * @param lstKeyword
     *     The lstKeyword
     */
    public void setLstKeyword(List<LstKeyword> lstKeyword) {
        // Stores the given reference as is. Setting null makes equals with this object as the
        // argument return false whenever the receiver has a search key.
        this.lstKeyword = lstKeyword;
    }

}
