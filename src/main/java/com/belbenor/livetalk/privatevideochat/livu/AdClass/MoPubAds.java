/*
 * Loads a MoPub interstitial and two banner-style views, a banner and a native one, for the stored
 * activity, and attaches the views to layouts on request. getInstance stores the activity first.
 * loadAds then starts the interstitial load and creates both views, so showBanner and showNative
 * need loadAds to have run. Every listener receives this instance so it can call back into it.
 */
package com.belbenor.livetalk.privatevideochat.livu.AdClass;

import app.ui.listeners.AdBannerListener;
import app.ui.listeners.MoPubInterstitialLoadListener;
import app.ui.listeners.MoPubNativeListener;
import app.ui.listeners.MoPubInterstitialDismissListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

/**
 * MoPub ads: a banner, a native banner and an interstitial, with the unit ids of the remote config.
 */
public final class MoPubAds {
    public static boolean isMoPubBannerLoaded = false;
    public static boolean isMoPubInterstitialLoaded = false;
    public static boolean isMoPubNativeLoaded = false;
    private static MoPubAds instance;
    private static Activity activity;
    /**
     * Only showInterstitial reads this, and it does nothing while the field is null;
     * loadInterstitial keeps its new object in a local and does not assign this field.
     */
    public MoPubInterstitial moPubInterstitial;
    private MoPubView bannerView;
    private MoPubView nativeView;

    public static MoPubAds getInstance(Activity activity) {
        MoPubAds.activity = activity;
        if (instance == null) {
            instance = new MoPubAds();
        }
        return instance;
    }

    public void loadAds() {
        loadInterstitial();
        bannerView = new MoPubView(activity);
        bannerView.setAdUnitId(My_AppPreference.getInstance().getString(My_Constants.mopBanner));
        bannerView.setBannerAdListener(new AdBannerListener(this));
        bannerView.loadAd();
        nativeView = new MoPubView(activity);
        nativeView.setAdUnitId(My_AppPreference.getInstance().getString(My_Constants.mopNative));
        nativeView.setBannerAdListener(new MoPubNativeListener(this));
        nativeView.loadAd();
    }

    private void loadInterstitial() {
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, My_AppPreference.getInstance().getString(My_Constants.mopFull));
        interstitial.setInterstitialAdListener(new MoPubInterstitialLoadListener(this));
        interstitial.load();
    }

    public static void reloadInterstitial(MoPubAds ads) {
        ads.loadInterstitial();
    }

    public void showInterstitial() {
        if (moPubInterstitial != null) {
            isMoPubInterstitialLoaded = false;
            // The load listener is swapped for the dismiss listener before show, so events after
            // showing go to MoPubInterstitialDismissListener.
            moPubInterstitial.setInterstitialAdListener(new MoPubInterstitialDismissListener(this));
            moPubInterstitial.show();
        }
    }

    public void showBanner(FrameLayout parent) {
        show(bannerView, parent);
    }

    public void showNative(LinearLayout nativeLayout, ImageView mediaView) {
        show(nativeView, nativeLayout);
    }

    /**
     * Empties the target, then detaches the view from any earlier parent, because a View may have
     * only one parent and addView throws otherwise; ad stays null until loadAds has run.
     */
    private static void show(View ad, ViewGroup parent) {
        parent.removeAllViews();
        if (ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        parent.addView(ad);
    }
}
