/*
 * An empty class with no fields or methods, extending only Object.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class GetMeasuredDetail {
}
