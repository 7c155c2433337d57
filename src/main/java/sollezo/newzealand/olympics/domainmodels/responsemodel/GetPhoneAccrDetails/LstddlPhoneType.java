/*
 * Pairs an int Key with its String Value; GetPhoneAccrDetails holds a list of them, and both
 * fields stay 0 and null until set.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails;

import java.io.Serializable;

public class LstddlPhoneType  implements Serializable {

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
