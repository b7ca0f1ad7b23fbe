// Stand-in for the TapDaq SDK (not to be had here): see Tapdaq.
package com.tapdaq.sdk.adnetworks;

import android.view.View;

import java.util.List;

/** A native ad with no content. */
public final class TDMediatedNativeAd {

    public View getAdView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public View getAppIconView() {
        return null;
    }

    public View getAdChoiceView() {
        return null;
    }

    /**
     * Empty here, while subtitle, caption, price, store, images and every view are null; the SDK
     * fills them from the ad.
     */
    public String getTitle() {
        return "";
    }

    public String getSubtitle() {
        return null;
    }

    public String getBody() {
        return "";
    }

    public String getCaption() {
        return null;
    }

    public String getCallToAction() {
        return "";
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public double getStarRating() {
        return 0;
    }

    public List<TDMediatedNativeAdImage> getImages() {
        return null;
    }

    public VideoController getVideoController() {
        return null;
    }

    public void registerView(View view) {
    }

    public void trackImpression() {
    }

    public interface VideoController {
        boolean hasVideoContent();

        void play();
    }
}
