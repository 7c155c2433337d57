/*
 * Declares the Retrofit contract the app uses to reach its accreditation backend: each method
 * binds one POST route to a request body and a typed response model, and Retrofit generates the
 * implementation at runtime. A caller gets a Call from a method and then runs it with execute or
 * enqueue; nothing goes over the network until one of those is invoked, and a Call object can run
 * only once, so a retry needs clone. Almost every route sends a single JSON body through the
 * converter the Retrofit instance was built with, while uploadFile and insertUpdatePassport send
 * multipart forms made of named text parts plus one file part. Routes are grouped by backend
 * section (account, personal, financial, next of kin, phone, address, email, residence, passport,
 * notification, disability, measurement, outfitting, sport, team, agreement, games, adhoc, event,
 * information), and the interface holds no state of its own.
 */
package sollezo.newzealand.olympics.api;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sollezo.newzealand.olympics.domainmodels.AccreditationResponseModel;
import sollezo.newzealand.olympics.domainmodels.GameVisibilityNewResponse;
import sollezo.newzealand.olympics.domainmodels.GameVisibilityResponse;
import sollezo.newzealand.olympics.domainmodels.NotificationDeleteRequest;
import sollezo.newzealand.olympics.domainmodels.requestmodel.AuthenticateRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteAddressAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteEmailAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteEventAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteNextOfKinAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteSportsDetails;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteTeamRequest;
import sollezo.newzealand.olympics.domainmodels.requestmodel.EditAddressAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.EditEmailAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.EditKInListRequest;
import sollezo.newzealand.olympics.domainmodels.requestmodel.EditPhoneAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.ForgotPasswordRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetAddressDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetAgreementAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetDisabilityAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetEmailAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetEventAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetEventAccrEditDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetEventDropdownDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetFieldByEventSelectedRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetGamesAccrDetails;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetMeasurementAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetOutfittingAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPhoneAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetResidenceAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateAddressAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateDisabilityDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateEmailAccrDetailsReqestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateEventAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateMeasurementAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateOutfittingAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdatePhoneAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateResidenceDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateTeamMemberRequest;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUploadAdhocDetail;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsetUpdateFinancialData;
import sollezo.newzealand.olympics.domainmodels.requestmodel.LogoutRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.SocialLoginApi;
import sollezo.newzealand.olympics.domainmodels.requestmodel.UpdateMaintainSportModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.UpdateNextOfKinDetail;
import sollezo.newzealand.olympics.domainmodels.requestmodel.UpdateNotificationRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.Authenticate.Authenticate;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeleteAddressAccrDetails.DeleteAddressAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeleteEmailAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeleteEventAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeleteNextOfKinAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeletePhoneAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeletePhoneAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.EditAddressAccrDetails.EditAddressAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.EditEmailAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.EditPhoneAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.ForgetPasswordResponseModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.GetAddressAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.GetAgreementAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetDisabilityAccrDetails.GetDisabilityAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.GetEmailAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventAccrDetails.GetEventAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventAccrEditDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventDropdownDetails.GetEventDropdownDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetFieldByEventSelected;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetGamesAccDetails.GetGamersAccrDetailsResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetGamesAccDetails.InsertUpdateGameResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetMeasurementAccrDetails.GetMeasurementAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails.GetOutfittingAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.GetPersonalAccrDetailsResponseModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.InsertPersonalDataResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalHeaderDetails.GetPersonalHeaderDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails.GetPhoneAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetResidenceAccrDetails.GetResidenceAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateAddressAccrDetails.InsertUpdateAddressAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateAgreementsDetails.InsertUpdateAgreementsDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateDisabilityDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateEmailAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateEventAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateOutfittingAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdatePhoneAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateResidenceDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.LogoutResponseModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.GetAdhocRequest;
import sollezo.newzealand.olympics.domainmodels.responsemodel.finance.GetFinancialDetail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.finance.InsertUpdateFinancialDetail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.gameListing.GameListingResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.nextOfKin.EditKinListResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.nextOfKin.GetNextOfKinDetailResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.notification.GetNotificationCount;
import sollezo.newzealand.olympics.domainmodels.responsemodel.notification.GetNotificationList;
import sollezo.newzealand.olympics.domainmodels.responsemodel.notification.LstGridNotification;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.GetOtherInfo;
import sollezo.newzealand.olympics.domainmodels.responsemodel.passport.GetPassportDetail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.DeleteSportsResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.GetSportsDataResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.team.DeleteTeamResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.team.GetTeamDataResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember.GetTeamMemberDetail;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit reads these annotations by reflection when it builds the proxy, so a malformed
 * declaration, such as a second HTTP method annotation or a RequestBody part without a name, is
 * only reported as an IllegalArgumentException when that method is first used, not at compile
 * time. Route strings have no leading slash, so Retrofit resolves them relative to the path of the
 * base URL rather than replacing it.
 */
public interface IWebServices
{
    /**
     * Password login; the reply is parsed into the same Authenticate model as getSocialLogin, so
     * one result handler can serve both sign-in paths.
     */
    @POST("AccountDetails/Authenticate")
    Call<Authenticate> authenticate(@Body AuthenticateRequestModel authenticateRequestModel);

    /**
     * Social sign-in posts a SocialLoginApi body but shares the Authenticate response type with
     * authenticate, so any field added to Authenticate must suit both replies.
     */
    @POST("AccountDetails/SocialLoginApi")
    Call<Authenticate> getSocialLogin(@Body SocialLoginApi socialRequestModel);

    /**
     * The reply type ForgetPasswordResponseModel is spelled differently from the request type
     * ForgotPasswordRequestModel; both names must be used exactly as written when referring to
     * them.
     */
    @POST("AccountDetails/ForgotPassword")
    Call<ForgetPasswordResponseModel> forgetPassword(@Body ForgotPasswordRequestModel forgotPasswordRequestModel);

    /**
     * GetPersonalDataCommon is the body for this call and for many other reads (personal,
     * financial, next of kin, passport, notifications, sports, team, games, adhoc, information),
     * so a field added to or removed from it changes every one of those requests at once.
     */
    @POST("Personal/GetPersonalHeaderDetails")
    Call<GetPersonalHeaderDetails> getPersonalHeaderDetails(@Body GetPersonalDataCommon dataCommon);

    /**
     * The games read uses its own GetGamesAccrDetails body, not GetPersonalDataCommon, and its
     * reply type GetGamersAccrDetailsResponse comes from the GetGamesAccDetails package shared
     * with InsertUpdateGameResponse.
     */
    @POST("Games/GetGamesAccrDetails")
    Call<GetGamersAccrDetailsResponse> getGamesAccrDetailsCall(@Body GetGamesAccrDetails getGamesAccrDetailsRequest);

    /**
     * The route comes from Constants.LOGOUT; annotation values must be compile-time constants, so
     * that field has to stay a static final String initialised with a literal or constant
     * expression.
     */
    @POST(Constants.LOGOUT)
    Call<LogoutResponseModel> logout(@Body LogoutRequestModel logoutRequestModel);

    @Multipart
    @POST(Constants.FILE_UPLOAD)
    Call<AccreditationResponseModel> uploadFile(@Part MultipartBody.Part file,
                                               @Part("ResourceID") RequestBody ResourceID,
                                               @Part("LID") RequestBody LID,
                                               @Part("ContactID") RequestBody ContactID,
                                               @Part("UserID") RequestBody UserID,
                                               @Part("SiteID") RequestBody SiteID,
                                               @Part("GamesID") RequestBody GamesID,
                                               @Part("FileName") RequestBody FileName,
                                               @Part("TenantId") RequestBody TenantId);

    /**
     * Read counterpart of updatePersonalData; the read replies with
     * GetPersonalAccrDetailsResponseModel while the save replies with InsertPersonalDataResponse,
     * so a save does not hand back the full personal record.
     */
    @POST("Personal/GetPersonalAccrDetails")
    Call<GetPersonalAccrDetailsResponseModel> getPersonalDetails(@Body GetPersonalDataCommon dataCommon);

    /**
     * The body is a raw HashMap serialised as one JSON object whose keys are the map keys, so key
     * names and value types are not checked by the compiler; a misspelled key is sent as an extra
     * field and the intended field is simply absent.
     */
    @POST("Personal/InsertUpdatePersonalAccrDetails")
    Call<InsertPersonalDataResponse> updatePersonalData(@Body HashMap<String,Object> personalHashMap);

    /**
     * Financial read; it takes the shared GetPersonalDataCommon body, unlike its save below, which
     * needs the dedicated InsetUpdateFinancialData model.
     */
    @POST("Financials/GetFinancialAccrDetails")
    Call<GetFinancialDetail> getFinancialDetailCall(@Body GetPersonalDataCommon dataCommon);

    @POST("Financials/InsertUpdateFinancialDetails")
    Call<InsertUpdateFinancialDetail> getUpdateFinancialDetailCall(@Body InsetUpdateFinancialData updateFinancialData);

    /**
     * Reads the next of kin records; the insert/update call below deserialises its reply with this
     * same GetNextOfKinDetailResponse type.
     */
    @POST("NextOfKin/GetNextOfKinAccrDetails")
    Call<GetNextOfKinDetailResponse> getNextOfKinDetailResponseCall(@Body GetPersonalDataCommon dataCommon);

    /**
     * A save here is parsed into the read model GetNextOfKinDetailResponse, so any change to that
     * model affects both how the list is loaded and how a save reply is read.
     */
    @POST("NextOfKin/InsertUpdateNextOfKinAccrDetails")
    Call<GetNextOfKinDetailResponse> getUpdateNextOfKinDetailCall(@Body UpdateNextOfKinDetail updateNextOfKinDetail);

    /**
     * Deletion posts its own request model and receives a DeleteNextOfKinAccrDetails reply,
     * separate from the read and save types above.
     */
    @POST("NextOfKin/DeleteNextOfKinAccrDetails")
    Call<DeleteNextOfKinAccrDetails> deleteNextOfKinAccrDetails(@Body DeleteNextOfKinAccrDetailsRequestModel deleteNextOfKinAccrDetailsRequestModel);

    /**
     * Phone section: read, insert/update, delete and edit each have their own request and response
     * models.
     */
    @POST("Phone/GetPhoneAccrDetails")
    Call<GetPhoneAccrDetails> getPhoneAccrDetails(@Body GetPhoneAccrDetailsRequestModel getPhoneAccrDetailsRequestModel);

    /**
     * Route from Constants.DELETE_NOTIFICATION; the reply is mapped onto LstGridNotification from
     * the notification package, so the fields deserialised are those of that model.
     */
    @POST(Constants.DELETE_NOTIFICATION)
    Call<LstGridNotification> deleteNotification(@Body NotificationDeleteRequest notificationDeleteRequest);

    @POST("Phone/InsertUpdatePhoneAccrDetails")
    Call<InsertUpdatePhoneAccrDetails> insertUpdatePhoneDetails(@Body InsertUpdatePhoneAccrDetailsRequestModel insertUpdatePhoneAccrDetailsRequestModel);

    /**
     * DeletePhoneAccrDetailsRequestModel is imported from the responsemodel package, unlike the
     * other request models, so that is where it must be edited.
     */
    @POST("Phone/DeletePhoneAccrDetails")
    Call<DeletePhoneAccrDetails> deletePhoneAccrDetails(@Body DeletePhoneAccrDetailsRequestModel deletePhoneAccrDetailsRequestModel);

    @POST("Phone/EditPhoneAccrDetails")
    Call<EditPhoneAccrDetails> editPhoneAccrDetails(@Body EditPhoneAccrDetailsRequestModel editPhoneAccrDetailsRequestModel);

    /**
     * Address section follows the same four routes as phone: read, insert/update, delete and edit.
     */
    @POST("Address/GetAddressAccrDetails")
    Call<GetAddressAccrDetails> getAddressAccrDetails(@Body GetAddressDetailsRequestModel getAddressDetailsRequestModel);

    /**
     * Insert and update share one route; which of the two the server performs is decided by the
     * content of the request model, not by this declaration.
     */
    @POST("Address/InsertUpdateAddressAccrDetails")
    Call<InsertUpdateAddressAccrDetails> insterUpdateAddressAccrDetails(@Body InsertUpdateAddressAccrDetailsRequestModel insertUpdateAddressAccrDetailsRequestModel);

    @POST("Address/DeleteAddressAccrDetails")
    Call<DeleteAddressAccrDetails> deleteAddressAccrDetails(@Body DeleteAddressAccrDetailsRequestModel deleteAddressAccrDetailsRequestModel);

    @POST("Address/EditAddressAccrDetails")
    Call<EditAddressAccrDetails> editAddressAccrDetails(@Body EditAddressAccrDetailsRequestModel editAddressAccrDetailsRequestModel);

    /**
     * Email section, again read, insert/update, delete and edit, each with dedicated models.
     */
    @POST("Email/GetEmailAccrDetails")
    Call<GetEmailAccrDetails> getEmailAccrDetails(@Body GetEmailAccrDetailsRequestModel getEmailAccrDetailsRequestModel);

    /**
     * Note the request type name InsertUpdateEmailAccrDetailsReqestModel, which must be referenced
     * exactly as spelled here.
     */
    @POST("Email/InsertUpdateEmailAccrDetails")
    Call<InsertUpdateEmailAccrDetails> insertUpdateEmailAccrDetails(@Body InsertUpdateEmailAccrDetailsReqestModel insertUpdateEmailAccrDetailsReqestModel );

    @POST("Email/DeleteEmailAccrDetails")
    Call<DeleteEmailAccrDetails> deleteEmailAccrDetails(@Body DeleteEmailAccrDetailsRequestModel deleteEmailAccrDetailsRequestModel);

    @POST("Email/EditEmailAccrDetails")
    Call<EditEmailAccrDetails> editEmailAccrDetails(@Body EditEmailAccrDetailsRequestModel editEmailAccrDetailsRequestModel);

    /**
     * Although placed among the email routes, this posts to the NextOfKin controller's edit route
     * and returns EditKinListResponse from the nextOfKin package.
     */
    @POST("NextOfKin/EditNextOfKinAccrDetails")
    Call<EditKinListResponse> getEditKInListRequestCall(@Body EditKInListRequest kInListRequest);

    /**
     * Residence has only read and insert/update routes, with no delete or edit counterpart in this
     * interface.
     */
    @POST("Residence/GetResidenceAccrDetails")
    Call<GetResidenceAccrDetails> getResidenceAccrDetails(@Body GetResidenceAccrDetailsRequestModel getResidenceAccrDetailsRequestModel);

    @POST("Residence/InsertUpdateResidenceDetails")
    Call<InsertUpdateResidenceDetails> insertUpdateResidenceDetails(@Body InsertUpdateResidenceDetailsRequestModel insertUpdateResidenceDetailsRequestModel);

    /**
     * Multipart save of a passport: the image part carries its own name and filename, and every
     * other value is a RequestBody form field whose name is the annotation string, sent verbatim
     * including its case, such as PlaceofIssue beside PlaceOfBirth. A null argument drops that
     * part, so a save with no new scan can pass null for image. The reply is the same
     * GetPassportDetail model that getPassportDetailCall returns.
     */
    @Multipart
    @POST("Passport/InsertUpdatePassportDetails")
    Call<GetPassportDetail> insertUpdatePassport(@Part MultipartBody.Part image,
                                                 @Part("PassportScanResourceID") RequestBody PassportScanResourceID,
                                                 @Part("LID") RequestBody LID,
                                                 @Part("ContactID") RequestBody ContactID,
                                                 @Part("UserID") RequestBody UserID,
                                                 @Part("SiteID") RequestBody SiteID,
                                                 @Part("GamesID") RequestBody GamesID,
                                                 @Part("TenantId") RequestBody TenantId,
                                                 @Part("Country") RequestBody Country,
                                                 @Part("CountryId") RequestBody CountryId,
                                                 @Part("CountryOfIssue") RequestBody CountryOfIssue,
                                                 @Part("CountryOfIssueId") RequestBody CountryOfIssueId,
                                                 @Part("DocumentType") RequestBody DocumentType,
                                                 @Part("DocumentTypeId") RequestBody DocumentTypeId,
                                                 @Part("FamilyName") RequestBody FamilyName,
                                                 @Part("GivenName") RequestBody GivenName,
                                                 @Part("PassportExpiry") RequestBody PassportExpiry,
                                                 @Part("PassportID") RequestBody PassportID,
                                                 @Part("PassportIssued") RequestBody PassportIssued,
                                                 @Part("PassportNo") RequestBody PassportNo,
                                                 @Part("PassportScan") RequestBody PassportScan,
                                                 @Part("PassportScanFileName") RequestBody PassportScanFileName,
                                                 @Part("PlaceOfBirth") RequestBody PlaceOfBirth,
                                                 @Part("PlaceofIssue") RequestBody PlaceofIssue);

    /**
     * Passport read with the shared body; its reply model matches the multipart save above, so
     * both can feed the same display code.
     */
    @POST("Passport/GetPassportAccrDetails")
    Call<GetPassportDetail> getPassportDetailCall(@Body GetPersonalDataCommon dataCommon);

    /**
     * Count and list reads both take GetPersonalDataCommon; the parameter name reused here does
     * not make it a list request.
     */
    @POST("Notification/GetNotificationCount")
    Call<GetNotificationCount> getNotificationCount(@Body GetPersonalDataCommon getNotificationListRequest);

    /**
     * Returns GetNotificationList, a separate model from the LstGridNotification type that
     * deleteNotification returns.
     */
    @POST("Notification/GetNotificationList")
    Call<GetNotificationList> getNotificationList(@Body GetPersonalDataCommon getNotificationListRequest);

    /**
     * Updating the view count replies with GetNotificationCount, the same type as the count read,
     * so the reply is parsed as a count.
     */
    @POST("Notification/UpdateNotificationViewCount")
    Call<GetNotificationCount> getUpdateNotificationCount(@Body UpdateNotificationRequestModel updateNotificationRequestModel);

    /**
     * Disability section: read and insert/update only, each with its own request model.
     */
    @POST("Disability/GetDisabilityAccrDetails")
    Call<GetDisabilityAccrDetails> getDisabilityAccrDetails(@Body GetDisabilityAccrDetailsRequestModel getDisabilityAccrDetailsRequestModel);

    @POST("Disability/InsertUpdateDisabilityDetails")
    Call<InsertUpdateDisabilityDetails> insertUpdateDisabilityDetails(@Body InsertUpdateDisabilityDetailsRequestModel insertUpdateDisabilityDetailsRequestModel);

    /**
     * Measurement read; the save below replies with this same GetMeasurementAccrDetails type.
     */
    @POST("Measurement/GetMeasurementAccrDetails")
    Call<GetMeasurementAccrDetails> getMeasurementAccrDetails(@Body GetMeasurementAccrDetailsRequestModel getMeasurementAccrDetailsRequestModel);

    /**
     * A measurement save is deserialised into the read model GetMeasurementAccrDetails rather than
     * an InsertUpdate response type, so changes to that model affect both calls.
     */
    @POST("Measurement/InsertUpdateMeasurementAccrDetails")
    Call<GetMeasurementAccrDetails> insertUpdateMeasurement(@Body InsertUpdateMeasurementAccrDetailsRequestModel insertUpdateMeasurementAccrDetailsRequestModel);

    /**
     * Outfitting section: read and insert/update, with a dedicated response type for each.
     */
    @POST("Outfitting/GetOutfittingAccrDetails")
    Call<GetOutfittingAccrDetails> getOutfittingAccrDetails(@Body GetOutfittingAccrDetailsRequestModel getOutfittingAccrDetailsRequestModel);

    @POST("Outfitting/InsertUpdateOutfittingAccrDetails")
    Call<InsertUpdateOutfittingAccrDetails> insertUpdateOutfittingAccrDetails(@Body InsertUpdateOutfittingAccrDetailsRequestModel insertUpdateOutfittingAccrDetailsRequestModel);

    /**
     * Deletes a sport discipline entry; the reply type DeleteSportsResponse differs from the read
     * model used by the other two sport routes.
     */
    @POST("SportDiscipline/DeleteSportDiscipline")
    Call<DeleteSportsResponse> getDeleteSportsResponseCall(@Body DeleteSportsDetails deleteSportsDetails);

    /**
     * Sport discipline read with the shared body.
     */
    @POST("SportDiscipline/GetSportDisciplineAccrDetails")
    Call<GetSportsDataResponse> getSportsDataResponseCall(@Body GetPersonalDataCommon getPersonalDataCommon);

    /**
     * A sport save replies with GetSportsDataResponse, the read model, so both calls depend on
     * that one type's fields.
     */
    @POST("SportDiscipline/InsertUpdateSportDisciplineDetails")
    Call<GetSportsDataResponse> updateSportsDataResponseCall(@Body UpdateMaintainSportModel updateMaintainSportModel);

    /**
     * Team read with the shared body; delete and save follow.
     */
    @POST("Team/GetTeamAccrDetails")
    Call<GetTeamDataResponse> getTeamAccrDetails(@Body  GetPersonalDataCommon getPersonalDataCommon);

    /**
     * Team deletion uses its own DeleteTeamRequest body and DeleteTeamResponse reply.
     */
    @POST("Team/DeleteTeamDetails")
    Call<DeleteTeamResponse> deleteTeamRequest(@Body DeleteTeamRequest deleteTeamRequest);

    /**
     * The save request type is InsertUpdateTeamMemberRequest, yet the reply is the team read model
     * GetTeamDataResponse.
     */
    @POST("Team/InsertUpdateTeamDetails")
    Call<GetTeamDataResponse> updateTeamDetails(@Body InsertUpdateTeamMemberRequest insertUpdateTeamMemberRequest);


    /**
     * Agreement read; the returned GetAgreementAccrDetails object is the body type accepted by
     * insertUpdateTeamAgreementDetails.
     */
    @POST("Agreement/GetAgreementAccrDetails")
    Call<GetAgreementAccrDetails> getAgreementAccrDetails(@Body GetAgreementAccrDetailsRequestModel getAgreementAccrDetailsRequestModel);

    /**
     * The MyTeam route reads team member details into GetTeamMemberDetail, distinct from the Team
     * routes above.
     */
    @POST("MyTeam/GetMyTeamAccrDetails")
    Call<GetTeamMemberDetail> getTeamMemberDetailCall(@Body GetPersonalDataCommon getPersonalDataCommon);

    /**
     * This method and getGameNewVisibilty post to the same Constants.GAME_LIST_VISIBILITY route
     * with the same body; Retrofit maps the identical JSON reply onto whichever model the chosen
     * method declares, so the two differ only in which fields are populated.
     */
    @POST(Constants.GAME_LIST_VISIBILITY)
    Call<GameVisibilityResponse> getGameVisibilty(@Body GetPersonalDataCommon getPersonalDataCommon);

    /**
     * Same request as getGameVisibilty, deserialised into GameVisibilityNewResponse instead.
     */
    @POST(Constants.GAME_LIST_VISIBILITY)
    Call<GameVisibilityNewResponse> getGameNewVisibilty(@Body GetPersonalDataCommon getPersonalDataCommon);

    /**
     * Like updatePersonalData, the body is an untyped HashMap turned into a JSON object, so the
     * server's expected keys are the only contract; the route string is sent exactly as written.
     */
    @POST("Games/InsertUpadteGamesAccrDetails")
    Call<InsertUpdateGameResponse> insertUpdateGameResponse(@Body HashMap<String,Object> personalHashMap);

    /**
     * Route from Constants.GAME_LIST; the reply model is GameListingResponse from the gameListing
     * package.
     */
    @POST(Constants.GAME_LIST)
    Call<GameListingResponse> getGameList(@Body GetPersonalDataCommon getPersonalDataCommon);

    /**
     * The route name refers to a group ID, but the body is the shared GetPersonalDataCommon, so
     * whatever identifies the group must travel in that model.
     */
    @POST("AdhocQuestion/GetAdhocQuestionAccrDetailsByAhGroupID")
    Call<GetAdhocRequest> getAdhocDetail(@Body GetPersonalDataCommon getPersonalDataCommon);

    /**
     * Request and response share the type InsertUploadAdhocDetail, so the server's reply is read
     * back into the same shape that was sent.
     */
    @POST("AdhocQuestion/InsertUpdateAdhocQuestionDetails")
    Call<InsertUploadAdhocDetail> insertUpdateAdhoc(@Body InsertUploadAdhocDetail insertUploadAdhocDetail);

    /**
     * Event section: read, dropdown values, fields for a selected event, insert/update, delete and
     * edit read, each with dedicated models.
     */
    @POST("Event/GetEventAccrDetails")
    Call<GetEventAccrDetails> getEventAccrDetails(@Body GetEventAccrDetailsRequestModel getEventAccrDetailsRequestModel);

    @POST("Event/GetEventDropdownDetails")
    Call<GetEventDropdownDetails> getEventDropdownDetails(@Body GetEventDropdownDetailsRequestModel getEventDropdownDetailsRequestModel);

    /**
     * Asks which fields apply to a chosen event, so a form depending on the selection can be built
     * from the reply.
     */
    @POST("Event/GetFieldByEventSelected")
    Call<GetFieldByEventSelected> getFieldByEventSelected(@Body GetFieldByEventSelectedRequestModel getFieldByEventSelectedRequestModel);

    @POST("Event/InsertUpdateEventAccrDetails")
    Call<InsertUpdateEventAccrDetails> insertUpdateEventAccrDetails(@Body InsertUpdateEventAccrDetailsRequestModel insertUpdateEventAccrDetailsRequestModel);

    @POST("Event/DeleteEventAccrDetails")
    Call<DeleteEventAccrDetails> deleteEventAccrDetails(@Body DeleteEventAccrDetailsRequestModel deleteEventAccrDetailsRequestModel);

    /**
     * Reads one event's details for editing into GetEventAccrEditDetails, separate from the list
     * read model GetEventAccrDetails.
     */
    @POST("Event/GetEventAccrEditDetails")
    Call<GetEventAccrEditDetails> getEventAccrEditDetails(@Body GetEventAccrEditDetailsRequestModel getEventAccrEditDetailsRequestModel);

    /**
     * Information list read, returned as GetOtherInfo from the otherInfo package.
     */
    @POST("Information/GetInformationList")
    Call<GetOtherInfo> getOtherInfo(@Body GetPersonalDataCommon getPersonalDataCommon);

    /**
     * The body is typed as GetAgreementAccrDetails, the model getAgreementAccrDetails returns, so
     * an agreement object that was fetched can be changed and posted back here directly; the reply
     * is InsertUpdateAgreementsDetails.
     */
    @POST("Agreement/InsertUpdateAgreementsDetails")
    Call<InsertUpdateAgreementsDetails> insertUpdateTeamAgreementDetails(@Body GetAgreementAccrDetails getAgreementAccrDetails);



}
