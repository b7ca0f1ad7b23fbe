/*
 * Loads one AdMob interstitial and one banner for the stored activity and shows them on request,
 * with every ad object held in static fields that all callers share. getInstance has to run first,
 * because it stores the activity that loading and showing use. loadAds has to run before
 * showBanner, because loadAds is what creates the banner view. The interstitial field is filled
 * only through setInterstitialAd, so showInterstitial does nothing until some caller hands it an
 * ad.
 */
package com.belbenor.livetalk.privatevideochat.livu.AdClass;

import app.ui.listeners.AdLoadListener2;
import app.ui.listeners.GoogleInterstitialLoadCallback;
import app.ui.listeners.InterstitialAdCallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

/**
 * AdMob ads: a banner and an interstitial, with the unit ids of the remote config.
 */
public final class GoogleAds {
    public static boolean isGoogleBannerLoaded = false;
    public static boolean isGoogleInterstitialLoaded = false;
    public static boolean isGoogleNativeLoaded = false;
    private static GoogleAds instance;
    /**
     * Every getInstance call overwrites this, so loads and shows use the latest caller's activity,
     * even through the instance created earlier.
     */
    private static Activity activity;
    private static InterstitialAd interstitialAd;
    private static AdView bannerView;

    /**
     * Creates the instance on the first call only, but replaces the stored activity on every call.
     */
    public static GoogleAds getInstance(Activity activity) {
        GoogleAds.activity = activity;
        if (instance == null) {
            instance = new GoogleAds();
        }
        return instance;
    }

    public void loadAds() {
        loadInterstitial();
        bannerView = new AdView(activity);
        bannerView.setAdUnitId(My_AppPreference.getInstance().getString(My_Constants.GOOGLE_BANNER_VC));
        bannerView.setAdListener(new AdLoadListener2(this));
        bannerView.loadAd(new AdRequest.Builder().build());
    }

    private void loadInterstitial() {
        // The load runs asynchronously and its result goes to GoogleInterstitialLoadCallback,
        // which receives this instance; interstitialAd keeps its old value meanwhile.
        InterstitialAd.load(activity, My_AppPreference.getInstance().getString(My_Constants.GOOGLE_INTERSTITIAL_VC),
                new AdRequest.Builder().build(), new GoogleInterstitialLoadCallback(this));
    }

    public static void loadInterstitialAd(GoogleAds ads) {
        ads.loadInterstitial();
    }

    public static void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }

    public void showInterstitial() {
        if (interstitialAd != null) {
            isGoogleInterstitialLoaded = false;
            interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
            interstitialAd.show(activity);
        }
    }

    public void showBanner(FrameLayout parent) {
        // The target is emptied and the banner detached from any earlier parent first, because a
        // View may have only one parent and addView throws if it already has one; bannerView stays
        // null, and this line throws, until loadAds has run.
        parent.removeAllViews();
        if (bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        parent.addView(bannerView);
    }

    // No native ad is ever loaded from AdMob, so there is nothing to show.
    public void showNative(LinearLayout nativeLayout, ImageView mediaView) {
        nativeLayout.setVisibility(View.GONE);
    }

    // Hands its argument back unchanged.
    public static String decodeString(Object encoded) {
        return (String) encoded;
    }
}
