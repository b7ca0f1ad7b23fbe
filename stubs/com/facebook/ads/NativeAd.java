// Stand-in for Facebook Audience Network (not to be had here): see AudienceNetworkAds.
package com.facebook.ads;

import android.view.View;

import java.util.List;

/** A native ad with no content. */
public final class NativeAd implements Ad {

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    /**
     * Registers nothing, so clicks and impressions are never reported.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
    }
}
