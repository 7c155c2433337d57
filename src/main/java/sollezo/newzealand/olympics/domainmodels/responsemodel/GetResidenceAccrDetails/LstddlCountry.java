/*
 * Holds one country entry as an int Key and a String Value, and an unset Key reads as 0 while an
 * unset Value reads as null.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetResidenceAccrDetails;

public class LstddlCountry {

    private int Key;
    private String Value;

    public int getKey() {
        return Key;
    }

    public void setKey(int key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

}
