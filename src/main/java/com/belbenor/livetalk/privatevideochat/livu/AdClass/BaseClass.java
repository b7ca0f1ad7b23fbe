/*
 * Centralises ad display for the app's activities. It reads ad unit IDs, a network-choice setting
 * and a delay from stored preferences, starts the MoPubAds, GoogleAds and TapDaqAds wrappers, and
 * then shows banner, native or interstitial ads from whichever wrapper reports a loaded ad.
 * Activities that subclass it call initAds once; after that, onResume fills any banner_layout or
 * native_layout in their layout, and onPause clears the native container. State is shared through
 * static fields, so every wrapper call receives the activity most recently passed to a
 * constructor, getInstance or initAds. Interstitial callers pass a dismiss callback that runs at
 * most once through invokeDismissCallback.
 */
package com.belbenor.livetalk.privatevideochat.livu.AdClass;

import app.ui.listeners.ShowFullAdTask;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Year;

public class BaseClass extends AppCompatActivity {

    public static String TAG = "";
    /**
     * Chooses which branch of showBanner, showInterstitial and showNative runs, and so which
     * network is tried first. Only loadAdConfig sets it, from the TAPDAQORADMOB preference.
     */
    public static String AD_TYPE = "";
    public static String AD_MOB_INTERSTITIAL="";
    public static String AD_MOB_BANNER = "";
    public static String AD_MOB_NATIVE = "";
    public static String MOPUB_INTERSTITIAL="";
    public static String MOPUB_BANNER = "";
    public static String MOPUB_NATIVE = "";

    /**
     * Delay in milliseconds for scheduleFullAd. loadAdConfig derives it from the SEC preference,
     * which holds seconds, so 30 becomes 30000.
     */
    public static long FULL_HANDLER_TIME = 0;
    /**
     * A second gate for showInterstitial next to the SHOW_AD_VC preference. When it is false, the
     * callback runs at once and no interstitial is requested.
     */
    public static boolean showFullAd = true;

    /**
     * Lazily created singleton for callers that are not themselves BaseClass activities.
     */
    public static BaseClass instance;
    /**
     * Shared activity handed to every wrapper getInstance call. Each constructor, getInstance and
     * initAds overwrites it, so the latest caller wins.
     */
    public static Activity activity;

    /**
     * Pending dismiss listener for the current interstitial request, cleared after it runs.
     */
    public static InterstitialDismissCallback dismissCallback;

    public BaseClass(Activity activity) {

        BaseClass.activity = activity;
    }

    /**
     * Used when an activity subclasses BaseClass, which makes that activity the shared reference.
     */
    public BaseClass(){
        activity = this;
    }

    /**
     * The shared activity is replaced on every call, even when the singleton already exists, while
     * the singleton itself is built only once.
     */
    public static BaseClass getInstance(Activity activity) {
        BaseClass.activity = activity;
        if (instance == null) {

            instance = new BaseClass(activity);
        }
        return instance;
    }

    /**
     * Keeps the container visible only while a wrapper can fill it. It is hidden when the
     * SHOW_AD_VC preference is off or when no banner is loaded.
     */
    public  void showBanner(FrameLayout parent, String p) {
        parent.setVisibility(View.VISIBLE);
        if (My_AppPreference.getInstance().getBoolean(My_Constants.SHOW_AD_VC)) {
            // Only the first branch whose AD_TYPE comparison matches runs. Each branch fixes a
            // preferred network and one fallback.
            if (BaseClass.AD_TYPE.equals("")) {
                // Up to six passes read the loaded flags with no wait between them. The first
                // loaded network shows the banner and ends the loop; if nothing is loaded on the
                // last pass (i == 5), the container is hidden.
                for (int i = 0; i <= 5; i++) {
                    if (TapDaqAds.isTapdaqBannerLoaded) {
                        TapDaqAds.getInstance(activity).showBanner(parent);
                        break;
                    } else if (GoogleAds.isGoogleBannerLoaded) {
                        GoogleAds.getInstance(activity).showBanner(parent);
                        break;
                    } else {
                        if (i==5){
                            parent.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (AD_TYPE.equals("")) {
                for (int i = 0; i <= 5; i++) {
                    if (GoogleAds.isGoogleBannerLoaded) {
                        GoogleAds.getInstance(activity).showBanner(parent);
                        break;
                    } else if (TapDaqAds.isTapdaqBannerLoaded) {
                        TapDaqAds.getInstance(activity).showBanner(parent);
                        break;
                    } else {
                        if (i==5){
                            parent.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (AD_TYPE.equals("")) {
                for (int i = 0; i <= 5; i++) {
                    if (MoPubAds.isMoPubBannerLoaded) {
                        MoPubAds.getInstance(activity).showBanner(parent);
                        break;
                    } else if (GoogleAds.isGoogleBannerLoaded) {
                        GoogleAds.getInstance(activity).showBanner(parent);
                        break;
                    } else {
                        if (i==5){
                            parent.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the field after the call means a registered callback runs at most once, even if
     * this method is reached again before a new showInterstitial.
     */
    public static void invokeDismissCallback() {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
            dismissCallback = null;
        }
    }

    /**
     * The callback is stored before any check so that either path can finish the request. A shown
     * ad leaves it pending in dismissCallback. If ads are off, showFullAd is false, or no
     * interstitial is loaded after six passes, it runs right away.
     */
    public  void showInterstitial(InterstitialDismissCallback callback) {

            dismissCallback = callback;
        if (My_AppPreference.getInstance().getBoolean(My_Constants.SHOW_AD_VC) && showFullAd) {
            // Same branch order and six-pass loop as showBanner, with invokeDismissCallback taking
            // the place of hiding a container.
            if (AD_TYPE.equals("")) {
                for (int i = 0; i <= 5; i++) {
                    if (TapDaqAds.isTapdaqInterstitialLoaded) {
                        TapDaqAds.getInstance(activity).showInterstitial();
                        break;
                    } else if (GoogleAds.isGoogleInterstitialLoaded) {

                        GoogleAds.getInstance(activity).showInterstitial();
                        break;
                    } else {
                        if (i==5){
                          invokeDismissCallback();
                        }
                    }
                }
            } else if (AD_TYPE.equals("")) {
                for (int i = 0; i <= 5; i++) {
                    if (GoogleAds.isGoogleInterstitialLoaded) {

                        GoogleAds.getInstance(activity).showInterstitial();
                        break;
                    } else if (TapDaqAds.isTapdaqInterstitialLoaded) {
                        TapDaqAds.getInstance(activity).showInterstitial();
                        break;
                    } else {
                        if (i==5){
                           invokeDismissCallback();
                        }
                    }
                }
            } else if (AD_TYPE.equals("")) {
                for (int i = 0; i <= 5; i++) {
                    if (MoPubAds.isMoPubInterstitialLoaded) {
                        MoPubAds.getInstance(activity).showInterstitial();
                        break;
                    } else if (GoogleAds.isGoogleInterstitialLoaded) {

                        GoogleAds.getInstance(activity).showInterstitial();
                        break;
                    } else {
                        if (i==5){
                          invokeDismissCallback();
                        }
                    }
                }
            }

        } else {
            invokeDismissCallback();
        }
    }

    /**
     * Copies stored preference values into the static fields. If the network setting matches none
     * of the three comparisons, AD_TYPE keeps its previous value.
     */
    private static void loadAdConfig() {
        MOPUB_INTERSTITIAL = My_AppPreference.getInstance().getString(My_Constants.mopFull);
        MOPUB_BANNER = My_AppPreference.getInstance().getString(My_Constants.mopBanner);
        MOPUB_NATIVE = My_AppPreference.getInstance().getString(My_Constants.mopNative);


        AD_MOB_INTERSTITIAL = My_AppPreference.getInstance().getString(My_Constants.GOOGLE_INTERSTITIAL_VC);
        AD_MOB_BANNER = My_AppPreference.getInstance().getString(My_Constants.GOOGLE_BANNER_VC);
        AD_MOB_NATIVE = My_AppPreference.getInstance().getString(My_Constants.GOOGLE_NATIVE_VC);
        // Multiplying the stored seconds by 1000L gives the Handler delay in milliseconds as a
        // long.
        FULL_HANDLER_TIME = My_AppPreference.getInstance().getLong(My_Constants.SEC) * 1000L;
        String isTapdaqOrAdmob = My_AppPreference.getInstance().getString(My_Constants.TAPDAQORADMOB);
        if (isTapdaqOrAdmob.equals(CheckSubscription1Year.decodeString(""))){
            AD_TYPE="";
        } else if ( isTapdaqOrAdmob.equals(Subscription1Year.decodeString(""))){

            AD_TYPE="";
        } else if (isTapdaqOrAdmob.equals(CheckSubscription1Year.decodeString(""))){
            AD_TYPE="";
        }
    }



    /**
     * Same selection as showBanner, but when nothing is shown it hides native_parent_layout rather
     * than the nativeLayout argument. That view is found with this object's own findViewById and
     * is hidden only if it exists.
     */
    public  void showNative(LinearLayout nativeLayout, ImageView mediaView) {
        nativeLayout.setVisibility(View.VISIBLE);
        if (My_AppPreference.getInstance().getBoolean(My_Constants.SHOW_AD_VC)) {
            if (AD_TYPE.equals("")) {
                for (int i = 0; i <= 5; i++) {
                    if (TapDaqAds.isTapdaqNativeLoaded) {
                        // The TapDaqAds path goes through refreshNativeAd, while the other
                        // wrappers use showNative with the same two views.
                        TapDaqAds.getInstance(activity).refreshNativeAd(nativeLayout, mediaView);
                        break;
                    } else if (GoogleAds.isGoogleNativeLoaded) {

                        GoogleAds.getInstance(activity).showNative(nativeLayout, mediaView);
                        break;
                    } else {
                        if (i==5){
                            RelativeLayout native_parent_layout = findViewById(R.id.native_parent_layout);
                            if (native_parent_layout!=null){
                                native_parent_layout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else if (AD_TYPE.equals("")) {
                for (int i = 0; i <= 5; i++) {
                    if (GoogleAds.isGoogleNativeLoaded) {

                        GoogleAds.getInstance(activity).showNative(nativeLayout, mediaView);
                        break;
                    } else if (TapDaqAds.isTapdaqNativeLoaded) {
                        TapDaqAds.getInstance(activity).refreshNativeAd(nativeLayout, mediaView);
                        break;
                    }else {
                        if (i==5){
                            RelativeLayout native_parent_layout = findViewById(R.id.native_parent_layout);
                            if (native_parent_layout!=null){
                                native_parent_layout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else if (AD_TYPE.equals("")) {
                for (int i = 0; i <= 5; i++) {
                    if (MoPubAds.isMoPubNativeLoaded) {
                        MoPubAds.getInstance(activity).showNative(nativeLayout, mediaView);
                        break;
                    } else if (GoogleAds.isGoogleNativeLoaded) {

                        GoogleAds.getInstance(activity).showNative(nativeLayout, mediaView);
                        break;
                    } else {
                        if (i==5){
                            RelativeLayout native_parent_layout = findViewById(R.id.native_parent_layout);
                            if (native_parent_layout!=null){
                                native_parent_layout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } else {
            RelativeLayout native_parent_layout = findViewById(R.id.native_parent_layout);
            if (native_parent_layout!=null){
                native_parent_layout.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Order matters: loadAdConfig sets the static IDs, delay and AD_TYPE before loadAds starts the
     * wrappers, all bound to this activity.
     */
    public void initAds() {
        activity=this;
        loadAdConfig();
        loadAds();

    }


    /**
     * TapDaqAds is started with initialize rather than loadAds, unlike the other two wrappers.
     */
    private void loadAds() {
        MoPubAds.getInstance(activity).loadAds();
        GoogleAds.getInstance(activity).loadAds();

        TapDaqAds.getInstance(activity).initialize();

    }

    /**
     * Posts a ShowFullAdTask to the main thread after FULL_HANDLER_TIME. If the delay is still 0,
     * because loadAdConfig has not run or the preference is 0, the task is queued to run as soon
     * as possible.
     */
    public static void scheduleFullAd(){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ShowFullAdTask(), FULL_HANDLER_TIME);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume refills whichever ad containers exist in the current layout. Screens without
        // banner_layout or native_layout are skipped.
        FrameLayout baseBannerLayout = findViewById(R.id.banner_layout);
        if (baseBannerLayout!=null) {
            showBanner(baseBannerLayout, Subscription1Year.decodeString(""));
        }
        LinearLayout baseNativeLayout = findViewById(R.id.native_layout);
        if (baseNativeLayout!=null) {
            // No media view is passed here, so the native ad is built with only the container.
            showNative(baseNativeLayout,null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the native children here lets the next onResume rebuild the native ad into an
        // empty container.
        LinearLayout baseNativeLayout = findViewById(R.id.native_layout);
        if (baseNativeLayout!=null) {
            baseNativeLayout.removeAllViews();
        }
    }

    /**
     * Implemented by interstitial callers to continue once invokeDismissCallback runs, whether an
     * ad was shown or skipped.
     */
    public interface InterstitialDismissCallback {
        void onDismiss();
    }
}
