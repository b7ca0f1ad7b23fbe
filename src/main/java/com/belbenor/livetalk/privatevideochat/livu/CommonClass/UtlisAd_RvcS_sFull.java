/*
 * Keeps static state for Audience Network native ads and offers a shortcut to BaseClass's
 * interstitial. showAd starts a native-ads manager load for a dialog and hands the dialog's
 * banner, native-parent and connecting-text views to FacebookNativeAdListener. showNativeBannerAd
 * inflates the facebook_native layout into a given container. The setter and getter pairs each
 * keep one static view reference, so one caller can store a view and another can read it; all of
 * this state is shared, and the latest setter call wins.
 */
package com.belbenor.livetalk.privatevideochat.livu.CommonClass;

import app.ui.listeners.FacebookNativeAdListener;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.R;

/**
 * Audience Network ads: the native ad of a dialog, a native banner, and the full-screen ad.
 */
public final class UtlisAd_RvcS_sFull {
    /**
     * Every showAd call replaces this, so it holds the latest manager, whose listener refers to
     * the dialog passed in that call.
     */
    public static NativeAdsManager nativeAd;
    public static Ad nativeBannerAdVideo;
    public static LinearLayout adChoicesContainer;
    private static NativeAdLayout nativeAdLayout;
    private static MediaView mediaView;
    private static MediaView iconView;
    private static TextView titleView;
    private static TextView bodyView;
    private static TextView socialContextView;
    private static TextView sponsoredLabelView;
    private static Button callToActionButton;

    private UtlisAd_RvcS_sFull() {
    }

    public static void showFullAd(Activity activity) {
        // Passes an empty callback to BaseClass's interstitial, so this call gives the caller no
        // signal back.
        BaseClass.getInstance(activity).showInterstitial(() -> { });
    }

    // The dialog's ad area shows the native ad; its status text shows if none comes.
    public static void showAd(Dialog dialog, Activity activity) {
        nativeAd = new NativeAdsManager(activity, "", 1);
        // The three views come from the dialog's own content; findViewById returns null for an id
        // that content lacks, and the listener then receives null for that view.
        nativeAd.setListener(new FacebookNativeAdListener(activity, dialog.findViewById(R.id.banner_layout),
                dialog.findViewById(R.id.native_parent_layout), dialog.findViewById(R.id.txt_connecting)));
        // The listener is set before loading, so no load result is missed.
        nativeAd.loadAds();
    }

    public static void showNativeBannerAd(Ad ad, LinearLayout layout, Activity activity) {
        // Clears the container first so repeated calls do not stack copies; inflating with a root
        // attaches the facebook_native layout to that container.
        layout.removeAllViews();
        activity.getLayoutInflater().inflate(R.layout.facebook_native, layout);
    }

    public static void setNativeAdLayout(NativeAdLayout layout) {
        nativeAdLayout = layout;
    }

    public static NativeAdLayout getNativeAdLayout() {
        return nativeAdLayout;
    }

    public static void setMediaView(MediaView view) {
        mediaView = view;
    }

    public static MediaView getMediaView() {
        return mediaView;
    }

    public static void setIconView(MediaView view) {
        iconView = view;
    }

    public static MediaView getIconView() {
        return iconView;
    }

    public static void setTitleView(TextView view) {
        titleView = view;
    }

    // The title view shows the advertiser's name.
    public static TextView getAdvertiserNameView() {
        return titleView;
    }

    public static void setBodyView(TextView view) {
        bodyView = view;
    }

    public static TextView getBodyView() {
        return bodyView;
    }

    public static void setSocialContextView(TextView view) {
        socialContextView = view;
    }

    public static TextView getSocialContextView() {
        return socialContextView;
    }

    public static void setSponsoredLabelView(TextView view) {
        sponsoredLabelView = view;
    }

    public static TextView getSponsoredLabelView() {
        return sponsoredLabelView;
    }

    public static void setCallToActionButton(Button button) {
        callToActionButton = button;
    }

    public static Button getCallToActionButton() {
        return callToActionButton;
    }
}
