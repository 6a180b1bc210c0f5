/*
 * Holds the shared string keys, paths, request codes and URLs that the app's classes use.
 * RosterAdapter implements this interface so it can use Name, ROSTER_PATH, EXTRA_IMAGE_PATH and
 * the other names without qualifying them. Several values are built from others. The three storage
 * paths include TAG, and most service URLs join BASE_URL, CONTROLLER_NAME and an endpoint. Stored
 * data is keyed by the string values, not by the constant names. Changing a value therefore
 * changes which columns, preferences or folders the code reads.
 */
package rotary.apexnamakkal.constants;

/**
 * Fields written without modifiers are still implicitly public static final. Fields built with
 * String.format are not compile-time constants and are computed when the interface is initialized.
 */
public interface Constants {

    public static final String CONTROLLER_NAME = "ApexNamakkal";

    /**
     * TAG also becomes the middle folder of each storage path, space included. Changing it moves
     * the folders, and RosterAdapter's exists check would no longer find images saved under the
     * old folder.
     */
    public static final String TAG = "Apex Namakkal";

    /**
     * Each path starts and ends with "/", so root + ROSTER_PATH + "c.jpg" gives a full file path
     * without adding separators.
     */
    String ROTARY_PATH = String.format("/Rotary/%s/", TAG);
    String ROSTER_PATH = String.format("/Rotary/%s/Roster/", TAG);
    String GALLERY_PATH = String.format("/Rotary/%s/Gallery/", TAG);

    /**
     * Ends with "/", and "%s%s%s" adds no separators. The result is BASE_URL, then
     * CONTROLLER_NAME, then the endpoint, whose leading "/" separates the last two.
     */
    public static final String BASE_URL = "https://service.apphost.example/api/";

    /**
     * URLs ending in "?" or "=" are shaped to take a value appended directly. For example,
     * GALLERY_IMAGES_API + an album id fills the albumId parameter.
     */
    public static final String CONTACT_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/ValidateNumber?");
    public String GALLERY_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetAlbums");
    public String GALLERY_IMAGES_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetPics?albumId=");
    public String ALL_MEMBERS_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetAllMembersOfClub");
    public String LUMINARIES_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetLuminaries");
    public String BULLETIN_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetBulletin");
    public String CLUB_INFO_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetClubInfoFile");
    public String DEVICE_REGISTRY_API = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/RegisterDeviceForGCMClub");
    public String GET_EVENTS_RSVP = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetEventsRSVP?eventId=");
    public String GET_MEMBER_RSVP = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/GetEvents?phoneNumber=");
    public String ADD_EVENT_RSVP = String.format("%s%s%s", BASE_URL, CONTROLLER_NAME, "/AddEventRSVP");

    /**
     * These full URLs are written out rather than built from BASE_URL and CONTROLLER_NAME, so
     * changing those two leaves them unchanged.
     */
    public static final String EDIT_PROFILE_API = "http://web.apphost.example/profile.aspx";
    public static final String CLUB_FINDER_API = "https://www.rotary.org/en/search/club-finder";

    public static final String NEARBY_MEMBER_API = "https://service.apphost.example/api/UserRegistration/GetMembers?";
    public static final String GET_PENDING_MESSAGES_API = "https://service.apphost.example/api/Messaging/GetPendingMessages?";
    public static final String CONFIRM_MESSAGE_API = "https://service.apphost.example/api/Messaging/ConfirmMessage?gcmId=";
    public static final String SEARCH_KONNECT_API = "https://service.apphost.example/api/Konnect/GetMembersSearch?phonenumber=";
    public static final String SEND_OTP_API = "https://service.apphost.example/api/Konnect/SendOtp?phoneNumber=";
    public static final String SEND_CHAT_API = "https://service.apphost.example/api/Messaging/SendChatMessageKonnect";
    public static final String VERIFY_OTP_API = "https://service.apphost.example/api/Konnect/VerifyOtp?phoneNumber=";

    public static final String SAVE_USER_LOCATION_API = "https://service.apphost.example/api/UserRegistration/SaveUserLocation";

    /**
     * Request field names, each matching its own value except for differences in case.
     */
    public static final String DEVICE_TYPE = "deviceType";
    public static final String DEVICE_ID = "deviceId";
    public static final String TOKEN_ID = "tokenId";
    public static final String LOGIN_TYPE = "loginType";
    public static final String RETURN_TYPE = "ReturnType";

    /**
     * Key strings whose values are the same as the constant names.
     */
    public static final String ReturnCode = "ReturnCode";
    public static final String ReturnData = "ReturnData";
    public static final String ReturnMessage = "ReturnMessage";

    /**
     * The key string is "message_id", not the constant's name.
     */
    public static final String GCM_ID = "message_id";

    /**
     * SENT, RECEIVED, QUEUED and CONFIRMED each hold their own name as the value, so a stored
     * status can be compared directly with these constants.
     */
    public static final String TIMESTAMP = "DateTimeStamp";
    public static final String SENT = "SENT";
    public static final String RECEIVED = "RECEIVED";
    public static final String QUEUED = "QUEUED";
    public static final String CONFIRMED = "CONFIRMED";

    /**
     * Both the sender and the receiver are given as a number with country code and also as
     * separate country code and phone number keys.
     */
    public static final String CHAT_FROM = "FromMobileWithCC";
    public static final String CHAT_FROM_COUNTRY_CODE = "fromCountryCode";
    public static final String CHAT_FROM_PHONE_NUMBER = "fromPhoneNumber";
    public static final String CHAT_TO = "ToMobileWithCC";
    public static final String CHAT_TO_COUNTRY_CODE = "toCountryCode";
    public static final String CHAT_TO_PHONE_NUMBER = "toPhoneNumber";
    public static final String STATUS = "STATUS";
    public static final String CHAT = "CHAT";
    public static final String PUSH_TYPE = "PushType";

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_IMAGE_LINK = "EXTRA_IMAGE_LINK";
    /**
     * RosterAdapter puts the saved local image path under this key in its ACTION_IMAGE_LOADED
     * broadcast.
     */
    public static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_NAME = "EXTRA_NAME";
    public static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";
    public static final String EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE";
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_MEMBER = "EXTRA_MEMBER";

    /**
     * HTTP header name and value pairs: CONTENT_TYPE with TYPE_JSON, and X_AUTH_TOKEN as a header
     * name.
     */
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String TYPE_JSON = "application/json";
    public static final String X_AUTH_TOKEN = "X-AUTH-TOKEN";

    public static final int REQUEST_CHECK_SETTINGS = 2;

    /**
     * Preferences are stored under these values, so renaming a value makes values saved earlier
     * unreachable.
     */
    public static final String PREFS_FIRST_APP_RUN = "PREFS_FIRST_APP_RUN";
    public static final String PREFS_RADIUS = "prefsRadius";
    public static final String PREFS_REGISTERED = "PREFS_REGISTERED";
    public static final String PREFS_REGISTERED_IN_APP = "PREFS_REGISTERED_IN_APP";
    public static final String PREFS_SENT_TOKEN_TO_SERVER = "PREFS_SENT_TOKEN_TO_SERVER";
    public static final String PREFS_COUNTRY_CODE = "PREFS_COUNTRY_CODE";
    public static final String PREFS_PHONE_NUMBER = "PREFS_PHONE_NUMBER";

    /**
     * Android ties a notification channel's settings to its id, so a new id creates a separate
     * channel.
     */
    public static final String NOTIFICATION_CHANNEL_NAME = "ROTARY_NOTIFICATION_CHANNEL";
    public static final String NOTIFICATION_CHANNEL_ID = "GENERIC_NOTIFICATION_02";

    /**
     * Request codes let a permission result callback tell which request it is answering.
     */
    public int PERMISSION_REQUEST_READ_LOCATION = 1;
    public int PERMISSIONS_REQUEST_STORAGE = 3;
    public int PERMISSIONS_REQUEST_SMS = 4;

    /**
     * Fragment tag strings, some containing spaces. Finding a fragment again must use the same
     * constant it was added with.
     */
    public static final String TAG_ROSTER_FRAGMENT = "Roster";
    public static final String TAG_GALLERY_FRAGMENT = "Gallery";
    public static final String TAG_CLUB_LUMINARIES_FRAGMENT = "Club Luminaries";
    public static final String TAG_BULLETIN_FRAGMENT = "Bulletin";
    public static final String TAG_CLUB_INFO_FRAGMENT = "Club Info";
    public static final String TAG_KONNECT_FRAGMENT = "Konnect";
    public static final String TAG_EVENT_FRAGMENT = "Events";
    public static final String TAG_SEND_MESSAGE = "TAG_SEND_MESSAGE";

    public static final String MILES = "mi";
    public static final String KILOMETRE = "km";
    /**
     * Multiplying kilometres by this gives miles, so 10 km × 0.621371 = 6.21371 mi.
     */
    public static final float MILES_FACTOR = 0.621371f;
    public static final String Distance = "Distance";

    public int REQUEST_CODE_EVENT_RSVP = 1;

    public static final int DB_VERSION = 16;
    /**
     * DB_NAME names the database; DB_VERSION is its version number.
     */
    public static final String DB_NAME = "rApexNamakkal_db";

    /**
     * Column names below are the stored SQL names. RosterAdapter reads Name, Position, Mobile and
     * Imgg from the roster cursor.
     */
    public static final String TABLE_ROSTER_DATA = "TABLE_ROSTER_DATA";
    public static final String ID = "Id";
    /**
     * ID and Id both hold "Id", so either refers to the same column.
     */
    public static final String Id = "Id";
    public static final String MemberId = "MemberId";
    public static final String ClubName = "ClubName";
    public static final String Name = "Name";
    public static final String Classification = "Classification";
    public static final String ParentClubName = "ParentClubName";
    public static final String Position = "Position";
    public static final String Anniversary = "Anniversary";
    public static final String Spouse = "Spouse";
    public static final String Children = "Children";
    public static final String Line1 = "Line1";
    public static final String Line2 = "Line2";
    public static final String Line3 = "Line3";
    public static final String ResAdrs1 = "ResAdrs1";
    public static final String ResAdrs2 = "ResAdrs2";
    public static final String ResAdrs3 = "ResAdrs3";
    public static final String OfficeAdrs1 = "OfficeAdrs1";
    public static final String OfficeAdrs2 = "OfficeAdrs2";
    public static final String OfficeAdrs3 = "OfficeAdrs3";
    public static final String Phone = "Phone";
    public static final String Mobile = "Mobile";
    public static final String Ophone = "Ophone";
    public static final String BloodGroup = "BloodGroup";
    public static final String DOB = "DOB";
    public static final String MembershipId = "MembershipId";
    public static final String PostHeld = "PostHeld";
    public static final String Since = "Since";
    public static final String Details = "Details";
    public static final String Child1Name = "Child1Name";
    public static final String Child1Dob = "Child1Dob";
    public static final String Child2Name = "Child2Name";
    public static final String Child2Dob = "Child2Dob";
    public static final String Child3Name = "Child3Name";
    public static final String Child3Dob = "Child3Dob";
    public static final String Child4Name = "Child4Name";
    public static final String Child4Dob = "Child4Dob";
    public static final String Child5Name = "Child5Name";
    public static final String Child5Dob = "Child5Dob";
    public static final String SpouseDob = "SpouseDob";
    /**
     * Holds an image path. RosterAdapter uses its last path segment as the local file name under
     * ROSTER_PATH.
     */
    public static final String Imgg = "Imgg";
    public static final String Picture = "Picture";
    public static final String Title = "Title";

    public static final String TABLE_LUMINARIES_DATA = "TABLE_LUMINARIES_DATA";
    public static final String TABLE_BULLETIN_DATA = "TABLE_BULLETIN_DATA";
    public static final String TABLE_CLUB_INFO_DATA = "TABLE_CLUB_INFO_DATA";

    public static final String TABLE_CHAT = "TABLE_CHAT";
    public static final String SENDER_NAME = "SenderName";
    public static final String MESSAGE = "Message";

    public static final String TABLE_ANNIVERSARY_DATA = "TABLE_ANNIVERSARY_DATA";
    public static final String PhoneNumber = "PhoneNumber";
    public static final String CountryCode = "CountryCode";
    public static final String fileLocation = "fileLocation";

    public static final String TABLE_GALLERY_DATA = "TABLE_GALLERY_DATA";
    public static final String TABLE_GALLERY_IMAGE_DATA = "TABLE_GALLERY_IMAGE_DATA";
    public static final String Album = "Album";
    public static final String Date = "Date";
    public static final String Time = "Time";

    public static final String TABLE_CALENDAR_DATA = "TABLE_CALENDAR_DATA";
    public static final String TABLE_EVENT_CALENDAR_DATA = "TABLE_EVENT_CALENDAR_DATA";
    /**
     * RosterAdapter sends ACTION_IMAGE_LOADED. The gallery action is a different string, so a
     * receiver filtering on one does not get the other.
     */
    public static final String ACTION_GALLERY_IMAGE_LOADED = "ACTION_GALLERY_IMAGE_LOADED";
    /**
     * Holds "Fle", while File2 holds "File". In implementing classes, File used as a type still
     * means the imported java.io.File, because Java resolves type names and field names
     * separately.
     */
    public static final String File = "Fle";
    public static final String ACTION_IMAGE_LOADED = "ACTION_IMAGE_LOADED";

    public static final String TABLE_EVENT_DATA = "TABLE_EVENT_DATA";
    public static final String EventId = "EventId";
    public static final String MobileNumber = "MobileNumber";
    public static final String Image = "Image";
    public static final String Title1 = "Title1";
    public static final String Title2 = "Title2";
    public static final String Venue = "Venue";
    /**
     * The stored key is "isAttending", starting with a lower-case i.
     */
    public static final String IsAttending = "isAttending";
    public static final String TotalAttending = "TotalAttending";
    public static final String Guests = "Guests";
    public static final String EmailId = "EmailId";
    public static final String File2 = "File";
    public static final String Lat = "Lat";
    /**
     * The stored column is "Long", though the constant is named Longitude.
     */
    public static final String Longitude = "Long";
}
