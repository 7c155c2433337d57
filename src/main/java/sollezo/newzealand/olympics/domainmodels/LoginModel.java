/*
 * Declares an empty class with no fields or methods.
 */
package sollezo.newzealand.olympics.domainmodels;

public class LoginModel {
}
