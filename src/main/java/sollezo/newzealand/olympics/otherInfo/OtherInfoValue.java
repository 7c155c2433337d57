/*
 * Numeric codes 1 to 3 that tag detail rows as video, document or external link.
 */
package sollezo.newzealand.olympics.otherInfo;

public enum OtherInfoValue {
    VIEDO_LINK(1),
    DOCUMENT_LINK(2),
    EXTERNAL_LINK(3);

    int value;

    OtherInfoValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
