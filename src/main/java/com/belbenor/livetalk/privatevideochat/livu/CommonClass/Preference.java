/*
 * Reads and writes the signed-in user's data, coins, call prices, partner filters, purchase flags
 * and remote-config strings in one private SharedPreferences file, and builds server addresses
 * from string resources. Every accessor goes through preferences(), which fetches the file from
 * the application instance on each call, and then through the typed get and put helpers. When
 * nothing is stored, strings read as empty, numbers as 0 and booleans as false. Writes use apply.
 * Several getters return fixed empty values, 0 or false and read no key at all.
 */
package com.belbenor.livetalk.privatevideochat.livu.CommonClass;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.Purchase;
import com.belbenor.livetalk.privatevideochat.livu.R;

/**
 * The signed-in user and the values the app keeps between screens, over SharedPreferences.
 * Several names stand for one value: each group below reads and writes one key.
 * Addresses that no stored value gives come from the app's settings (string resources).
 */
public final class Preference {

    /**
     * Each string is the key on disk, so changing one leaves the values saved under the old string
     * unreachable.
     */
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String PROFILE_IMAGE = "profile_image";
    private static final String USER_EMAIL = "user_email";
    private static final String USER_PHONE = "user_phone";
    private static final String USER_GENDER = "user_gender";
    private static final String USER_TOKEN = "user_token";
    private static final String COINS = "coins";
    private static final String GENDER_FILTER = "gender_filter";
    private static final String CALL_PRICE = "call_price";
    private static final String HOME_GENDER = "home_gender";
    private static final String PURCHASE_STATUS = "purchase_status";
    private static final String PURCHASED = "purchased";
    private static final String PREMIUM = "premium";
    private static final String FEMALE = "female";
    private static final String FIRST_TIME = "first_time";
    private static final String COIN_FLAG = "coin_flag";
    private static final String CHAT_STARTED = "chat_started";
    private static final String STORED_CONFIG = "stored_config";
    private static final String LOGIN_FLAG = "login_flag";
    private static final String RENDOM_GIRL_CALL = "rendom_girl_call";
    private static final String SELECTED_GENDER = "selected_gender";
    private static final String BIRTH_DATE = "birth_date";
    private static final String ALL_CALL = "all_call";
    private static final String MALE_CALL = "male_call";
    private static final String FEMALE_CALL = "female_call";

    private Preference() {
    }

    /**
     * The application instance supplies the context, so these methods do not depend on any
     * activity.
     */
    private static Context context() {
        return Application_RvcS_.getSharedInstance();
    }

    private static SharedPreferences preferences() {
        // Always the file named preference, in private mode; every accessor reads and writes only
        // this file.
        return context().getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        // Returns an empty string when the key is absent; getString throws ClassCastException for
        // a key stored with another type.
        return preferences().getString(key, "");
    }

    private static void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the new value before the disk write finishes.
        preferences().edit().putString(key, value).apply();
    }

    private static void put(String key, int value) {
        // Stores an int, so the key must be read back with getInt; getString on it throws
        // ClassCastException.
        preferences().edit().putInt(key, value).apply();
    }

    private static void put(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /** The REST backend address of the app's settings, followed by the given path. */
    private static String api(String path) {
        // The path is appended with no separator added: api("getBuyCoin") is the api_url string
        // followed directly by getBuyCoin, so the resource has to end with its own slash.
        return context().getString(R.string.api_url) + path;
    }

    // The signed-in user

    public static void setUserId(String userId) {
        // setUserId, setId and saveValue all write USER_ID, which getUserId and getLoginId read
        // back; an unset id reads as the empty string.
        put(USER_ID, userId);
    }

    public static void setId(String userId) {
        put(USER_ID, userId);
    }

    /** Logging out stores the given (empty) user id. */
    public static void saveValue(String userId) {
        put(USER_ID, userId);
    }

    public static String getUserId() {
        return get(USER_ID);
    }

    public static String getLoginId() {
        return get(USER_ID);
    }

    public static void setUserName(String name) {
        put(USER_NAME, name);
    }

    public static void setName(String name) {
        put(USER_NAME, name);
    }

    public static String getUserName() {
        // USER_NAME is written by setUserName and setName and read by four getters.
        return get(USER_NAME);
    }

    public static String getName() {
        return get(USER_NAME);
    }

    public static String getNickname() {
        return get(USER_NAME);
    }

    public static String getDisplayName() {
        return get(USER_NAME);
    }

    public static void setProfileImage(String image) {
        // PROFILE_IMAGE holds whatever string the caller gives, and three getters return it
        // unchanged.
        put(PROFILE_IMAGE, image);
    }

    public static void setUserImage(String image) {
        put(PROFILE_IMAGE, image);
    }

    public static String getProfileImage() {
        return get(PROFILE_IMAGE);
    }

    public static String getProfileImageName() {
        return get(PROFILE_IMAGE);
    }

    public static String getImagePath() {
        return get(PROFILE_IMAGE);
    }

    public static void setUserEmail(String email) {
        // Email and phone are only written: no getter in this class reads USER_EMAIL or
        // USER_PHONE.
        put(USER_EMAIL, email);
    }

    public static void setEmail(String email) {
        put(USER_EMAIL, email);
    }

    public static void setPhone(String phone) {
        put(USER_PHONE, phone);
    }

    public static void setUserGender(String gender) {
        put(USER_GENDER, gender);
    }

    /** The partner's gender that the user picked, which a call asks for. */
    public static void setSelectedGender(String gender) {
        put(SELECTED_GENDER, gender);
    }

    /**
     * Reads SELECTED_GENDER, the key that setSelectedGender writes.
     */
    public static String getRegion() {
        return get(SELECTED_GENDER);
    }

    public static void saveSelectedGender(String gender) {
        // Writes USER_GENDER, the key setUserGender writes, not the SELECTED_GENDER key of
        // setSelectedGender.
        put(USER_GENDER, gender);
    }

    public static void setBirthDate(String birthDate) {
        // The only writer of BIRTH_DATE; getBirthDate, getCreatedAt and getCurrencyText all return
        // this string.
        put(BIRTH_DATE, birthDate);
    }

    public static String getBirthDate() {
        return get(BIRTH_DATE);
    }

    public static String getCreatedAt() {
        return get(BIRTH_DATE);
    }

    public static String getCurrencyText() {
        return get(BIRTH_DATE);
    }

    public static String getAgeGender() {
        // A fixed empty string; no key is read.
        return "";
    }

    public static void setToken(String token) {
        // Read back by getUserToken, which returns the empty string until this runs.
        put(USER_TOKEN, token);
    }

    public static String getUserToken() {
        return get(USER_TOKEN);
    }

    // Coins

    public static void setCoins(int coins) {
        // setCoins, setBalance, saveBalance and setCoinBalance all write the same COINS int.
        put(COINS, coins);
    }

    public static void setBalance(int coins) {
        put(COINS, coins);
    }

    public static void saveBalance(int coins) {
        put(COINS, coins);
    }

    public static void setCoinBalance(int coins) {
        put(COINS, coins);
    }

    public static void setUserCoins(String coins) {
        // The string is parsed before storing, so a null or non-numeric string throws
        // NumberFormatException and nothing is written; "25" is stored as the int 25.
        put(COINS, Integer.parseInt(coins));
    }

    public static int getCoins() {
        // Returns 0 when nothing is stored; COINS is written only as an int, which is what getInt
        // needs.
        return preferences().getInt(COINS, 0);
    }

    public static int getFilterNumber() {
        // Returns the coin count, the same int that getCoins reads.
        return preferences().getInt(COINS, 0);
    }

    public static void setCoinFlag(boolean flag) {
        // COIN_FLAG and RENDOM_GIRL_CALL are written here, and no getter in this class reads them.
        put(COIN_FLAG, flag);
    }

    public static void setRendomGirlCall(String value) {
        put(RENDOM_GIRL_CALL, value);
    }

    // The coins that a call costs with each partner filter: all, male, female

    public static void setAllCall(String coins) {
        // The price is kept as the given string, unparsed, unlike the int coin count; each of
        // these three keys has three getters that return it, or empty when unset.
        put(ALL_CALL, coins);
    }

    public static void setMaleCall(String coins) {
        put(MALE_CALL, coins);
    }

    public static void setFemaleCall(String coins) {
        put(FEMALE_CALL, coins);
    }

    public static String getPrimaryFilter() {
        return get(ALL_CALL);
    }

    public static String getLimitA() {
        return get(ALL_CALL);
    }

    public static String getFreeLimit() {
        return get(ALL_CALL);
    }

    public static String getSecondaryFilter() {
        return get(MALE_CALL);
    }

    public static String getLimitM() {
        return get(MALE_CALL);
    }

    public static String getLimitString() {
        return get(MALE_CALL);
    }

    public static String getTertiaryFilter() {
        return get(FEMALE_CALL);
    }

    public static String getLimitF() {
        return get(FEMALE_CALL);
    }

    public static String getLimitTwo() {
        return get(FEMALE_CALL);
    }

    // Counts and limits that nothing stores

    public static int getClickCount() {
        return 0;
    }

    public static int getCallCount() {
        return 0;
    }

    public static String getCallLimit() {
        return "";
    }

    public static String getPlanCallLimit() {
        return "";
    }

    public static String getSubscriptionCallLimit() {
        return "";
    }

    // The partner filter: the price of the chosen filter, the label Home shows and the filter
    // ("a", "m" or "f") that a call asks for

    public static void setFirstFilter(String price) {
        // Three setters write the one CALL_PRICE key, so the latest call of any of them decides
        // what getCallPrice and its three aliases return.
        put(CALL_PRICE, price);
    }

    public static void saveLabel(String price) {
        put(CALL_PRICE, price);
    }

    public static void saveFilter(String price) {
        put(CALL_PRICE, price);
    }

    public static String getCallPrice() {
        return get(CALL_PRICE);
    }

    public static String getFilterPrice() {
        return get(CALL_PRICE);
    }

    public static String getRequiredCoins() {
        return get(CALL_PRICE);
    }

    public static String getCallCoins() {
        return get(CALL_PRICE);
    }

    public static void setGender(String gender) {
        // All four setters here write HOME_GENDER, which only getGender reads back.
        put(HOME_GENDER, gender);
    }

    public static void setSecondFilter(String gender) {
        put(HOME_GENDER, gender);
    }

    public static void saveKeyOne(String gender) {
        put(HOME_GENDER, gender);
    }

    public static void saveLocation(String gender) {
        put(HOME_GENDER, gender);
    }

    public static String getGender() {
        return get(HOME_GENDER);
    }

    public static void setGenderFilter(String filter) {
        // GENDER_FILTER is written by four setters and read by four getters, including getPlanType
        // and getUserStatus, which return this filter string.
        put(GENDER_FILTER, filter);
    }

    public static void setThirdFilter(String filter) {
        put(GENDER_FILTER, filter);
    }

    public static void saveKeyTwo(String filter) {
        put(GENDER_FILTER, filter);
    }

    public static void saveAge(String filter) {
        put(GENDER_FILTER, filter);
    }

    public static String getPlanType() {
        return get(GENDER_FILTER);
    }

    public static String getCallType() {
        return get(GENDER_FILTER);
    }

    public static String getFilter() {
        return get(GENDER_FILTER);
    }

    public static String getUserStatus() {
        return get(GENDER_FILTER);
    }

    // Purchases

    public static void setPurchaseStatus(String status) {
        // Read back by getPurchaseState; this key is separate from the PURCHASED boolean.
        put(PURCHASE_STATUS, status);
    }

    public static String getPurchaseState() {
        return get(PURCHASE_STATUS);
    }

    public static void setPurchased(boolean purchased) {
        put(PURCHASED, purchased);
    }

    public static void savePurchase(Purchase purchase) {
        // Stores true for any non-null purchase and false for null; nothing else from the purchase
        // is kept.
        put(PURCHASED, purchase != null);
    }

    public static boolean isPurchased() {
        // False until setPurchased or savePurchase stores a value.
        return preferences().getBoolean(PURCHASED, false);
    }

    /**
     * These purchase getters return a fixed empty string and read no key.
     */
    public static String getSubscriptionState() {
        return "";
    }

    public static String getPurchaseType() {
        return "";
    }

    public static String getPurchaseToken() {
        return "";
    }

    public static String getItemIds() {
        return "";
    }

    public static String getProductId() {
        return "";
    }

    public static String getPurchaseItem() {
        return "";
    }

    public static void setPremium(boolean premium) {
        // PREMIUM, FEMALE and FIRST_TIME are boolean keys, and only FEMALE has a getter here.
        put(PREMIUM, premium);
    }

    public static void setFemale(boolean female) {
        put(FEMALE, female);
    }

    public static boolean isFemale() {
        return preferences().getBoolean(FEMALE, false);
    }

    public static void setFirstTime(boolean firstTime) {
        put(FIRST_TIME, firstTime);
    }

    public static void setChatStarted(boolean started) {
        put(CHAT_STARTED, started);
    }

    public static void saveFlag(boolean started) {
        // Writes the same CHAT_STARTED key as setChatStarted.
        put(CHAT_STARTED, started);
    }

    /** A camera plan was bought. */
    public static boolean hasCredit() {
        // Reads CHAT_STARTED, so this is true only after setChatStarted or saveFlag has stored
        // true.
        return preferences().getBoolean(CHAT_STARTED, false);
    }

    public static boolean isFreeUser() {
        // Fixed false; no key is read.
        return false;
    }

    public static boolean isBanned() {
        return false;
    }

    // Remote configuration

    public static void setInitialValue(String value) {
        // The config string is kept whole, and getStoredConfig returns it as written.
        put(STORED_CONFIG, value);
    }

    public static String getStoredConfig() {
        return get(STORED_CONFIG);
    }

    public static void setAnimationStatus(String status) {
        // Writes LOGIN_FLAG, which getLoginFlag reads back.
        put(LOGIN_FLAG, status);
    }

    public static String getLoginFlag() {
        return get(LOGIN_FLAG);
    }

    public static String getPreferenceValue() {
        // Fixed empty strings; no key is read.
        return "";
    }

    public static String getSuffix() {
        return "";
    }

    public static void setDecodedValue(String value) {
        // From here on, the keys are string literals in the calls rather than the constants above;
        // each setter stores its value as given, and no getter in this class reads these keys.
        put("decoded_value", value);
    }

    public static void setOpenAds(String value) {
        put("open_ads", value);
    }

    public static void setRateUs(String value) {
        put("rate_us", value);
    }

    public static void setBct1(String value) {
        put("bct1", value);
    }

    public static void setBct2(String value) {
        put("bct2", value);
    }

    public static void setBct3(String value) {
        put("bct3", value);
    }

    public static void setBc1(String value) {
        put("bc1", value);
    }

    public static void setBc2(String value) {
        put("bc2", value);
    }

    public static void setBc3(String value) {
        put("bc3", value);
    }

    public static void setLicenceKey(String value) {
        put("licence_key", value);
    }

    public static void setQuestion(String value) {
        put("question", value);
    }

    public static void setTapdaqBanner(String value) {
        put("tapdaq_banner", value);
    }

    public static void setTapdaqFull(String value) {
        put("tapdaq_full", value);
    }

    public static void setTapdaqNative(String value) {
        put("tapdaq_native", value);
    }

    public static void setRemoteValue13(String value) {
        put("remote_value_13", value);
    }

    public static void setRemoteValue14(String value) {
        put("remote_value_14", value);
    }

    public static void setRemoteValue15(String value) {
        put("remote_value_15", value);
    }

    public static void setRemoteValue16(String value) {
        put("remote_value_16", value);
    }

    public static void setRemoteValue17(String value) {
        put("remote_value_17", value);
    }

    public static void setRemoteValue19(String value) {
        put("remote_value_19", value);
    }

    public static void setRemoteValue20(String value) {
        put("remote_value_20", value);
    }

    public static void setRemoteValue21(String value) {
        put("remote_value_21", value);
    }

    public static void setRemoteValue22(String value) {
        put("remote_value_22", value);
    }

    public static void setRemoteValue23(String value) {
        put("remote_value_23", value);
    }

    public static void setRemoteValue24(String value) {
        put("remote_value_24", value);
    }

    public static void setRemoteValue25(String value) {
        put("remote_value_25", value);
    }

    public static void setRemoteValue26(String value) {
        put("remote_value_26", value);
    }

    public static void setRemoteValue36(String value) {
        put("remote_value_36", value);
    }

    public static void setRemoteValue37(String value) {
        put("remote_value_37", value);
    }

    public static void setRemoteValue38(String value) {
        put("remote_value_38", value);
    }

    public static void setRemoteValue39(String value) {
        put("remote_value_39", value);
    }

    public static void setRemoteValue40(String value) {
        put("remote_value_40", value);
    }

    public static void setRemoteValue41(String value) {
        put("remote_value_41", value);
    }

    public static void setRemoteValue42(String value) {
        put("remote_value_42", value);
    }

    public static void setRemoteValue43(String value) {
        put("remote_value_43", value);
    }

    public static void setRemoteValue44(String value) {
        put("remote_value_44", value);
    }

    public static void setRemoteValue45(String value) {
        put("remote_value_45", value);
    }

    public static void setRemoteValue46(String value) {
        put("remote_value_46", value);
    }

    public static void setRemoteValue47(String value) {
        put("remote_value_47", value);
    }

    public static void setRemoteValue48(String value) {
        put("remote_value_48", value);
    }

    public static void setRemoteValue49(String value) {
        put("remote_value_49", value);
    }

    public static void setRemoteValue50(String value) {
        put("remote_value_50", value);
    }

    // Addresses: no stored value names them, so they come from the app's settings

    public static String getBaseUrl() {
        // The configured api_url with nothing appended; the base-address getters below all return
        // this same string.
        return api("");
    }

    public static String getImageBaseUrl() {
        // Delegates to getBaseUrl, so it returns the same string.
        return getBaseUrl();
    }

    public static String getApiBaseUrl() {
        return api("");
    }

    public static String getCallApiUrl() {
        return api("");
    }

    public static String getVideoBaseUrl() {
        return api("");
    }

    public static String getAppBaseUrl() {
        return api("");
    }

    public static String getReportBaseUrl() {
        return api("");
    }

    public static String getStatusBaseUrl() {
        return api("");
    }

    public static String getDeviceId() {
        // Returns api_url plus "api/", a string built from the resource rather than a stored id or
        // token; the next two getters return the same string.
        return api("api/");
    }

    public static String getAuthToken() {
        return api("api/");
    }

    public static String getAccessToken() {
        return api("api/");
    }

    public static String getCallToken() {
        // Endpoint addresses: each one returns api_url with the endpoint name appended, built
        // again from the resource on every call.
        return api("startVideoCall");
    }

    public static String getStatusToken() {
        return api("requestVideoCall");
    }

    public static String getFeedbackToken() {
        return api("getHomeData");
    }

    public static String getCoinListUrl() {
        return api("getBuyCoin");
    }

    public static String getAddCoinsUrl() {
        return api("purchaseCoin");
    }

    public static String getHelpListUrl() {
        return api("getHelpList");
    }

    public static String getAddHelpUrl() {
        return api("sendHelpMessage");
    }

    public static String getVideoApiKey() {
        // Same address as getCallToken.
        return api("startVideoCall");
    }

    public static String getAppApiKey() {
        return api("getRandomCall");
    }

    public static String getReporterId() {
        return api("sendReport");
    }

    public static String getToken() {
        return api("startCall");
    }

    public static String getHost() {
        // Read from the signal_url resource instead of api_url, with nothing appended.
        return context().getString(R.string.signal_url);
    }

    public static String getDefaultRoom() {
        // The room and ICE server getters return fixed empty strings, and nothing stores a value
        // for them.
        return "";
    }

    public static String getIceServerUrl1() {
        return "";
    }

    public static String getIceServerUrl2() {
        return "";
    }

    public static String getIceServerUrl3() {
        return "";
    }

    public static String getIceServerUrl4() {
        return "";
    }

    public static String getIceUsername() {
        return "";
    }

    public static String getIcePassword() {
        return "";
    }

    public static String getLinkUrl() {
        // getLinkUrl and getWebviewUrl return the same terms address; the privacy address differs
        // only in the appended path.
        return api("terms");
    }

    public static String getPrivacyPolicyUrl() {
        return api("privacy");
    }

    public static String getWebviewUrl() {
        return api("terms");
    }
}
