package sollezo.newzealand.olympics.domainmodels;

/**
 * Superclass of LoginResponseModel, which has no callers; nothing reads a member of either.
 */
public class BaseResponseModel {
}
