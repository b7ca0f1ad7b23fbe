package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.MopUpAds;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public final class MoPubNativeListener implements MoPubView.BannerAdListener {
    public final MopUpAds ads;

    public MoPubNativeListener(MopUpAds ads) {
        this.ads = ads;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        MopUpAds.isMoPubNativeLoaded = true;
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
