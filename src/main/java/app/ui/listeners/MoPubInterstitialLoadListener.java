/*
 * Interstitial listener that acts only on a load: it keeps the loaded ad on the MoPubAds instance
 * and raises the shared static flag.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.MoPubAds;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public final class MoPubInterstitialLoadListener implements MoPubInterstitial.InterstitialAdListener {
    /**
     * The instance that receives the loaded ad; the loaded flag is static and so shared by every
     * instance.
     */
    public final MoPubAds ads;

    public MoPubInterstitialLoadListener(MoPubAds ads) {
        this.ads = ads;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // The ad is stored before the static flag is raised, so code that sees the flag set
        // already has an instance to show.
        ads.moPubInterstitial = interstitial;

        // Nothing in this listener ever sets the flag back to false.
        MoPubAds.isMoPubInterstitialLoaded = true;
    }

    /**
     * Failure, show and dismiss callbacks leave the stored ad and flag as they are.
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) { }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) { }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) { }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) { }
}
