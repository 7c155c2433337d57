package sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails;

import java.io.Serializable;

/**
 * One Key/Value pair. Key is boxed, since the edit screen matches it with equals.
 */
public class DrpCountry implements Serializable {

    private Integer Key;
    private String Value;

    public Integer getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }
}
