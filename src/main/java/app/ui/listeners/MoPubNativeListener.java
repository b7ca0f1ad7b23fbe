/*
 * Banner listener that only records a successful load in a static flag on MoPubAds; failure,
 * click, expand and collapse do nothing, so this listener never resets the flag.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.MoPubAds;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public final class MoPubNativeListener implements MoPubView.BannerAdListener {
    /**
     * Held, but not used by any callback here.
     */
    public final MoPubAds ads;

    public MoPubNativeListener(MoPubAds ads) {
        this.ads = ads;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        MoPubAds.isMoPubNativeLoaded = true;
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }
}
