/*
 * Holds the string keys under which values are kept in My_AppPreference, as public constants so
 * that every reader and writer spells a key the same way. Each value equals its constant's name,
 * so the stored key is exactly the identifier's text, case included. Renaming a constant changes
 * no stored key, but changing its string makes values stored under the old key unreachable.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS;

/**
 * Key names of the values kept in {@link My_AppPreference}.
 */
public final class My_Constants {

    /**
     * Keys are sorted by character code, which puts the lower-case MoPub keys last.
     */
    public static final String ADS_VC = "ADS_VC";
    public static final String AGREE_TERMS_VC = "AGREE_TERMS_VC";
    public static final String ANS = "ANS";
    public static final String BASE_URL = "BASE_URL";
    public static final String BC1 = "BC1";
    public static final String BC2 = "BC2";
    public static final String BC3 = "BC3";
    public static final String BCT1 = "BCT1";
    public static final String BCT2 = "BCT2";
    public static final String BCT3 = "BCT3";
    public static final String FEMALE_SKU = "FEMALE_SKU";
    public static final String FIREBASE_FLAG = "FIREBASE_FLAG";
    public static final String FIRST_FREE = "FIRST_FREE";
    public static final String FIRST_GO_TO = "FIRST_GO_TO";
    public static final String FIRST_INSTALL = "FIRST_INSTALL";
    public static final String FIRST_PREMIUM = "FIRST_PREMIUM";
    public static final String GENDER_VC = "GENDER_VC";
    /**
     * AdMob unit ids: GoogleAds reads the banner and interstitial ids under these two keys when it
     * loads.
     */
    public static final String GOOGLE_BANNER_VC = "GOOGLE_BANNER_VC";
    public static final String GOOGLE_INTERSTITIAL_VC = "GOOGLE_INTERSTITIAL_VC";
    public static final String GOOGLE_NATIVE_VC = "GOOGLE_NATIVE_VC";
    public static final String LICENCE_KEY = "LICENCE_KEY";
    public static final String MAINTANANCE_APP_NAME = "MAINTANANCE_APP_NAME";
    public static final String MAINTANANCE_DESCRIPTION = "MAINTANANCE_DESCRIPTION";
    public static final String MAINTANANCE_DISPLAY = "MAINTANANCE_DISPLAY";
    public static final String MAINTANANCE_HEADING = "MAINTANANCE_HEADING";
    public static final String MAINTANANCE_LOGO = "MAINTANANCE_LOGO";
    public static final String MAINTANANCE_PACKAGE_NAME = "MAINTANANCE_PACKAGE_NAME";
    public static final String MAIN_URL = "MAIN_URL";
    public static final String MOPUP_UNIT_ID = "MOPUP_UNIT_ID";
    public static final String NAME_VC = "NAME_VC";
    public static final String NEW_APP = "NEW_APP";
    public static final String OFFLINE = "OFFLINE";
    public static final String ONE_TIME_DIALOG = "ONE_TIME_DIALOG";
    public static final String ONE_TIME_POPUP = "ONE_TIME_POPUP";
    public static final String ONE_TIME_PURCHASE = "ONE_TIME_PURCHASE";
    public static final String ONLINE = "ONLINE";
    public static final String OPEN_ADS = "OPEN_ADS";
    public static final String QUESTION = "QUESTION";
    public static final String SEC = "SEC";
    public static final String SELECTED_GENDER_VC = "SELECTED_GENDER_VC";
    public static final String SHOW_AD_VC = "SHOW_AD_VC";
    /**
     * The upper-case TAPDAQ keys differ from the lower-case key strings Preference writes, such as
     * tapdaq_banner, so a lookup under one never finds a value saved under the other.
     */
    public static final String TAPDAQAPPID = "TAPDAQAPPID";
    public static final String TAPDAQBANNER = "TAPDAQBANNER";
    public static final String TAPDAQCLIENTKEY = "TAPDAQCLIENTKEY";
    public static final String TAPDAQFULL = "TAPDAQFULL";
    public static final String TAPDAQNATIVE = "TAPDAQNATIVE";
    public static final String TAPDAQORADMOB = "TAPDAQORADMOB";
    /**
     * MoPubAds reads the banner, interstitial and native unit ids under these keys; the values are
     * lower case and are matched exactly.
     */
    public static final String mopBanner = "mopBanner";
    public static final String mopFull = "mopFull";
    public static final String mopNative = "mopNative";

    /**
     * Private constructor: the class only carries constants and is never instantiated.
     */
    private My_Constants() {
    }
}
