package sollezo.newzealand.olympics.api;

/**
 * Every member is static, so callers read values through the class name and never need an
 * instance.
 */
public class Constants {

    /**
     * HOST has no trailing slash, so anything appended to it has to begin with its own "/".
     */
    public static final String HOST = "https://api.accreditation.example";
    /**
     * BASE_URL ends in "/api/", which is why every relative path below starts directly with the
     * controller name; adding a leading slash there would produce "api//" in the joined URL.
     */
    public static final String BASE_URL = "https://api.accreditation.example/api/";


    /**
     * Images are on the API host, over HTTPS, so editing HOST moves image locations with it.
     */
    public static final String IMAGE_URL_PATH = HOST;
    /**
     * LOGOUT repeats the literal host instead of building on HOST or BASE_URL, so editing HOST
     * does not move it; prefixing it with BASE_URL would put a second host inside the URL.
     */
    public static final String LOGOUT = "https://api.accreditation.example/api/AccountDetails/Logout";

    //// Field section Id keys
    public static final String FIELD_SECTION_ID = "fieldSectionId";

    //API list
    public static String BR_INTENT_DONE_OTP = "DoneOtp";
    /**
     * Relative endpoints follow "Controller/Action", for example controller "AccountDetails" with
     * action "Authenticate".
     */
    public static final String AUTHENTICATE = "AccountDetails/Authenticate";
    /**
     * FULL_SIZE_PROFILE_IMAGE, TOOLBAR_IMAGE, SCREEN_NAME, IS_MY_TEAM_MEMBER,
     * IS_FROM_AGREEMENT_PAGE and FROM_CONSENT are key names mixed into the endpoint list; joining
     * them to BASE_URL would not form a route.
     */
    public static final String FULL_SIZE_PROFILE_IMAGE = "fullSizeImage";
    public static final String FORGET_PASSWORD = "AccountDetails/ForgotPassword";
    public static final String GET_PERSONAL_HEADER_DETAILS = "Personal/GetPersonalHeaderDetails";
    public static final String GET_PERSONAL_ACCR_DETAILS = "Personal/GetPersonalAccrDetails";
    /**
     * FILE_UPLOAD is absolute like LOGOUT, so it is used without BASE_URL and does not follow
     * changes to HOST.
     */
    public static final String FILE_UPLOAD = "https://api.accreditation.example/api/Personal/AccreditationImageUpload";
    public static final String INSERT_UPDATE_PERSONAL_ACCRDETAILS = "Personal/InsertUpdatePersonalAccrDetails";
    public static final String SOCIAL_LOGIN = "AccountDetails/SocialLoginApi";
    public static final String TOOLBAR_IMAGE = "toolbarImage";
    public static final String SCREEN_NAME = "screenName";
    public static final String IS_MY_TEAM_MEMBER = "isMyTeamMember";
    public static final String IS_FROM_AGREEMENT_PAGE = "fromAgreementPage";
    public static final String FROM_CONSENT = "fromConsent";
    public static final String GET_AGREEMENT_ACCR_DETAILS = "Agreement/GetAgreementAccrDetails";
    public static final String GET_NOTIFICATION_COUNT = "Notification/GetNotificationCount";
    public static final String GET_NOTIFICATION_DETAIL = "Notification/GetNotificationList";
    public static final String GET_UPDATE_NOTIFICATION_COUNT = "Notification/UpdateNotificationViewCount";
    /**
     * DELETE_NOTIFICATION is absolute, unlike the three relative Notification paths above it.
     */
    public static final String DELETE_NOTIFICATION = "https://api.accreditation.example/api/Notification/DeleteNotification";
    public static final String GET_PASSPORT_DETAIL = "Passport/GetPassportAccrDetails";
    public static final String INSERT_UPDATE_PASSPORT_DETAIL = "Passport/InsertUpdatePassportDetails";
    public static final String  INSERT_UPDATE_DISABILITY_DETAILS= "Disability/InsertUpdateDisabilityDetails";
    public static final String  INSERT_UPDATE_RESIDENCE_DETAILS="Residence/InsertUpdateResidenceDetails";
    public static final String  INSERT_UPDATE_EMAIL_ACCR_DETAILS="Email/InsertUpdateEmailAccrDetails";
    public static final String  INSERT_UPDATE_PHONE_ACCR_DETAILS="Phone/InsertUpdatePhoneAccrDetails";
    public static final String  INSERT_UPDATE_ADDRESS_ACCR_DETAILS="Address/InsertUpdateAddressAccrDetails";

    /**
     * Most sections below come as a Get, InsertUpdate, Edit and Delete set on one controller, for
     * example NextOfKin, Email, Address and Phone.
     */
    public static final String GET_NEXT_TO_KIN = "NextOfKin/GetNextOfKinAccrDetails";
    public static final String GET_OTHER_INFO = "Information/GetInformationList";
    public static final String GET_MEASUREMENT_ACCR_DETAILS = "Measurement/GetMeasurementAccrDetails";
    public static final String GET_FINANCIAL_DETAILS = "Financials/GetFinancialAccrDetails";
    public static final String GET_EMAIL_ACCR_DETAILS = "Email/GetEmailAccrDetails";
    public static final String GET_ADDRESS_ACCR_DETAILS = "Address/GetAddressAccrDetails";
    public static final String GET_RESIDENCE_ACCR_DRTAILS = "Residence/GetResidenceAccrDetails";
    public static final String GET_DISABILITY_ACCR_DETAILS = "Disability/GetDisabilityAccrDetails";
    public static final String GET_FIELD_BY_EVENT_SELECTED = "Event/GetFieldByEventSelected";
    public static final String GET_EVENT_DROPDOWN_DETAILS = "Event/GetEventDropdownDetails";
    public static final String GET_EVENT_ACCR_EDIT_DETAILS = "Event/GetEventAccrEditDetails";
    public static final String GET_EVENT_ACCR_DETAILS = "Event/GetEventAccrDetails";
    public static final String INSERT_UPDATE_EVENT_ACCR_DETAILS = "Event/InsertUpdateEventAccrDetails";
    public static final String GET_OUTFITTING_ACCR_DETAILS = "Outfitting/GetOutfittingAccrDetails";
    public static final String INSERT_UPDATE_FINANCIAL_DETAILS = "Financials/InsertUpdateFinancialDetails";
    public static final String INSERT_UPDATE_MEASUREMENT_DETAILS = "Measurement/InsertUpdateMeasurementAccrDetails";
    public static final String INSERT_UPDATE_OUTFITTINGACCR_DETAILS = "Outfitting/InsertUpdateOutfittingAccrDetails";
    public static final String GET_SPORTS_ACCR_DETAILS = "SportDiscipline/GetSportDisciplineAccrDetails";
    public static final String INSERT_UPDATE_SPORTS_DETAILS = "SportDiscipline/InsertUpdateSportDisciplineDetails";
    public static final String DELETE_SPORTS_DETAILS = "SportDiscipline/DeleteSportDiscipline";

    public static final String GET_TEAM_MEMBER = "MyTeam/GetMyTeamAccrDetails";
    public static final String GET_EDIT_NEXT_OF_KIN = "NextOfKin/EditNextOfKinAccrDetails";
    public static final String UPDATE_NEXT_TO_KIN = "NextOfKin/InsertUpdateNextOfKinAccrDetails";
    public static final String DELETE_NEXT_OF_KIN_ACCR_DETAILS = "NextOfKin/DeleteNextOfKinAccrDetails";

    public static final String EDIT_EMAIL_ACCR_DETAILS = "Email/EditEmailAccrDetails";
    public static final String DELETE_EMAIL_ACCR_DETAILS = "Email/DeleteEmailAccrDetails";

    public static final String EDIT_ADDRESS_ACCR_DETAILS = "Address/EditAddressAccrDetails";
    public static final String DELETE_ADDRESS_ACCR_DETAILS = "Address/DeleteAddressAccrDetails";

    public static final String EDIT_PHONE_ACCR_DETAILS = "Phone/EditPhoneAccrDetails";
    public static final String DELETE_PHONE_ACCR_DETAILS = "Phone/DeletePhoneAccrDetails";

    public static final String GET_PHONE_ACCR_DETAILS = "Phone/GetPhoneAccrDetails";

    public static final String DELETE_EVENT_ACCR_DETAILS = "Event/DeleteEventAccrDetails";

    public static final String GET_TEAM_ACCR_DETAILS = "Team/GetTeamAccrDetails";
    public static final String INSERT_UPDATE_TEAM_DETAILS = "Team/InsertUpdateTeamDetails";
    public static final String DELETE_TEAM_DETAILS = "Team/DeleteTeamDetails";
    public static final String INSERT_UPDATE_TEAM_AGREEMENT = "Agreement/InsertUpdateAgreementsDetails";
    // for image type and viewing type
    public static final String VIDEO = "VIDEO";
    public static final String LINK = "LINK";
    public static final String DOCUMENT = "DOCUMENT";
    /**
     * LABEL_TEXT and ASPECT_RATIO are key names, not endpoints.
     */
    public static final String LABEL_TEXT = "lblText";
    public static final String ASPECT_RATIO = "aspectRatio";

    public static final String GET_ADHOC_DETAIL = "AdhocQuestion/GetAdhocQuestionAccrDetailsByAhGroupID";
    public static final String INSERT_UPDATE_ADHOC_DETAIL = "AdhocQuestion/InsertUpdateAdhocQuestionDetails";

    public static final String GET_GAMES_ACCR_DETAILS = "Games/GetGamesAccrDetails";
    public static final String UPDATE_GAME_DETAILS = "Games/InsertUpadteGamesAccrDetails";

    /**
     * GAME_LIST and GAME_LIST_VISIBILITY are absolute URLs built on the literal host, so they must
     * not be prefixed with BASE_URL.
     */
    public static final String GAME_LIST = "https://api.accreditation.example/api/Games/GetGamesList";
    public static final String GAME_LIST_VISIBILITY = "https://api.accreditation.example/api/AccountDetails/GetMainMenuVisibility";

    /**
     * The four KEY_ values are the distinct ints 1 to 4; a new key needs an unused number so it
     * stays distinguishable from these.
     */
    public static final int KEY_PERSONAL_INFO = 1;
    public static final int KEY_TEAM_AGREEMENT = 2;
    public static final int KEY_OTHER_INFORMATION = 3;
    public static final int KEY_TEAM_MEMBER = 4;
    /**
     * A plain event name string with no path shape.
     */
    public static final String NOTIFICATION_RECEIVED_EVENT = "notification_received_event";

}
