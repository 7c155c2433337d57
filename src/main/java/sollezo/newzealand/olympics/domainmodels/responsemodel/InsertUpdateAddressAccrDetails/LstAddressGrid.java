package sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateAddressAccrDetails;

/**
 * Element type of InsertUpdateAddressAccrDetails.lstAddressGrid. No caller reads a row, so it maps
 * no fields.
 */
public class LstAddressGrid {
}
