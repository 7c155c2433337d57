/*
 * Holds one outfitting row from the "lstOutfitting" array of GetOutfittingAccrDetails. It carries
 * wardrobe, outfit and garment ids with their names and image slots, a style code, a list of
 * CboSize choices with the chosen size and its text, note fields, and flags and limits on how many
 * may be asked for. Gson sets every field by its @SerializedName key, so the key strings, not the
 * Java names, must match the JSON exactly, case included. The accessors store and return values as
 * given and enforce no limit or flag, so any checks happen in callers.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LstOutfitting {

    @SerializedName("WardrobeID")
    @Expose
    private Integer wardrobeID;
    @SerializedName("Wardrobe")
    @Expose
    private String wardrobe;
    @SerializedName("OutfitID")
    @Expose
    private Integer outfitID;
    @SerializedName("Outfit")
    @Expose
    private String outfit;
    /**
     * Object rather than String, so a JSON string comes back as a String, but other JSON shapes
     * come back as other types and null stays null. Cast only after an instanceof check; the same
     * holds for GarmentImageUrl below.
     */
    @SerializedName("OutfitImageUrl")
    @Expose
    private Object outfitImageUrl;
    @SerializedName("Garment")
    @Expose
    private String garment;
    @SerializedName("GarmentID")
    @Expose
    private Integer garmentID;
    @SerializedName("GarmentImageUrl")
    @Expose
    private Object garmentImageUrl;
    @SerializedName("StyleCode")
    @Expose
    private String styleCode;
    /**
     * Starts empty, so a row without "cboSize" yields a list of size zero. The getter returns the
     * stored list, so changes made through it affect this row.
     */
    @SerializedName("cboSize")
    @Expose
    private List<CboSize> cboSize = new ArrayList<CboSize>();
    /**
     * Stored apart from the list; nothing here ties this Integer to an entry in cboSize, so
     * callers looking it up must handle no match and null.
     */
    @SerializedName("SizeSelected")
    @Expose
    private Integer sizeSelected;
    @SerializedName("SizeText")
    @Expose
    private String sizeText;
    @SerializedName("SizeType")
    @Expose
    private Integer sizeType;
    /**
     * Gson fills this field only while the annotation value stays exactly "NoteExits". Renaming
     * the Java field has no effect on parsing, but changing the annotation value stops the field
     * being filled.
     */
    @SerializedName("NoteExits")
    @Expose
    private Boolean noteExits;
    @SerializedName("NoteText")
    @Expose
    private String noteText;
    @SerializedName("IsRequired")
    @Expose
    private Boolean isRequired;
    /**
     * A String, while MaxNumberAllowed below is an Integer. A JSON number here is stored as its
     * text, so 3 becomes "3". Comparing it with maxNumberAllowed needs Integer.parseInt first,
     * which throws NumberFormatException on non-numeric text.
     */
    @SerializedName("NumberAllowed")
    @Expose
    private String numberAllowed;
    @SerializedName("NumberAllowedEdit")
    @Expose
    private Boolean numberAllowedEdit;
    @SerializedName("ValidateRange")
    @Expose
    private Boolean validateRange;
    /**
     * Boxed and null when the key is absent, so a range check that unboxes it, such as n <=
     * getMaxNumberAllowed(), throws NullPointerException.
     */
    @SerializedName("MaxNumberAllowed")
    @Expose
    private Integer maxNumberAllowed;
    /**
     * As with NoteExits, the annotation key must stay exactly as written for Gson to match it;
     * only the Java name can change freely.
     */
    @SerializedName("DisplaySupllied")
    @Expose
    private Boolean displaySupllied;

    public Integer getWardrobeID() {
        return wardrobeID;
    }

    public void setWardrobeID(Integer wardrobeID) {
        this.wardrobeID = wardrobeID;
    }

    public String getWardrobe() {
        return wardrobe;
    }

    public void setWardrobe(String wardrobe) {
        this.wardrobe = wardrobe;
    }

    public Integer getOutfitID() {
        return outfitID;
    }

    public void setOutfitID(Integer outfitID) {
        this.outfitID = outfitID;
    }

    public String getOutfit() {
        return outfit;
    }

    public void setOutfit(String outfit) {
        this.outfit = outfit;
    }

    public Object getOutfitImageUrl() {
        return outfitImageUrl;
    }

    public void setOutfitImageUrl(Object outfitImageUrl) {
        this.outfitImageUrl = outfitImageUrl;
    }

    public String getGarment() {
        return garment;
    }

    public void setGarment(String garment) {
        this.garment = garment;
    }

    public Integer getGarmentID() {
        return garmentID;
    }

    public void setGarmentID(Integer garmentID) {
        this.garmentID = garmentID;
    }

    public Object getGarmentImageUrl() {
        return garmentImageUrl;
    }

    public void setGarmentImageUrl(Object garmentImageUrl) {
        this.garmentImageUrl = garmentImageUrl;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public void setStyleCode(String styleCode) {
        this.styleCode = styleCode;
    }

    public List<CboSize> getCboSize() {
        return cboSize;
    }

    public void setCboSize(List<CboSize> cboSize) {
        this.cboSize = cboSize;
    }

    public Integer getSizeSelected() {
        return sizeSelected;
    }

    public void setSizeSelected(Integer sizeSelected) {
        this.sizeSelected = sizeSelected;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    public Integer getSizeType() {
        return sizeType;
    }

    public void setSizeType(Integer sizeType) {
        this.sizeType = sizeType;
    }

    public Boolean getNoteExits() {
        return noteExits;
    }

    public void setNoteExits(Boolean noteExits) {
        this.noteExits = noteExits;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public String getNumberAllowed() {
        return numberAllowed;
    }

    public void setNumberAllowed(String numberAllowed) {
        this.numberAllowed = numberAllowed;
    }

    public Boolean getNumberAllowedEdit() {
        return numberAllowedEdit;
    }

    public void setNumberAllowedEdit(Boolean numberAllowedEdit) {
        this.numberAllowedEdit = numberAllowedEdit;
    }

    public Boolean getValidateRange() {
        return validateRange;
    }

    public void setValidateRange(Boolean validateRange) {
        this.validateRange = validateRange;
    }

    public Integer getMaxNumberAllowed() {
        return maxNumberAllowed;
    }

    public void setMaxNumberAllowed(Integer maxNumberAllowed) {
        this.maxNumberAllowed = maxNumberAllowed;
    }

    public Boolean getDisplaySupllied() {
        return displaySupllied;
    }

    public void setDisplaySupllied(Boolean displaySupllied) {
        this.displaySupllied = displaySupllied;
    }

}
