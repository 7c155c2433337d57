/*
 * Adds nothing to BaseResponseModel and only gives it a separate type name.
 */
package sollezo.newzealand.olympics.domainmodels;

public class LoginResponseModel extends BaseResponseModel {


}
