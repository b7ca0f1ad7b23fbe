/*
 * Receives banner ad events and reacts only to a successful load, by setting the static flag
 * MoPubAds.isMoPubBannerLoaded to true. Failure, click, expand and collapse events are accepted
 * and ignored.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.MoPubAds;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Banner ad load/failure listener.
 */
public final class AdBannerListener implements MoPubView.BannerAdListener {

    public final MoPubAds ads;

    public AdBannerListener(MoPubAds ads) {
        this.ads = ads;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) { MoPubAds.isMoPubBannerLoaded = true; }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode reason) { }

    @Override
    public void onBannerClicked(MoPubView banner) { }

    @Override
    public void onBannerExpanded(MoPubView banner) { }

    @Override
    public void onBannerCollapsed(MoPubView banner) { }
}
