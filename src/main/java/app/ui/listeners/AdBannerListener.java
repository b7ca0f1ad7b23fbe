package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.MopUpAds;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Banner ad load/failure listener.
 */
public final class AdBannerListener implements MoPubView.BannerAdListener {

    public final MopUpAds ads;

    public AdBannerListener(MopUpAds ads) {
        this.ads = ads;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) { MopUpAds.isMoPubBannerLoaded = true; }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode reason) { }

    @Override
    public void onBannerClicked(MoPubView banner) { }

    @Override
    public void onBannerExpanded(MoPubView banner) { }

    @Override
    public void onBannerCollapsed(MoPubView banner) { }
}
