/*
 * Interstitial listener that reacts only to dismissal: it fires the shared dismiss callback, drops
 * the stored ad and asks for the next one, while every other callback does nothing.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.MoPubAds;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public final class MoPubInterstitialDismissListener implements MoPubInterstitial.InterstitialAdListener {
    public final MoPubAds ads;

    public MoPubInterstitialDismissListener(MoPubAds ads) {
        this.ads = ads;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // Runs first, ahead of the clearing and the reload.
        BaseClass.invokeDismissCallback();
        // Cleared before reloading, so the ad just shown is not kept while the next one loads.
        ads.moPubInterstitial = null;
        MoPubAds.reloadInterstitial(ads);
    }
}
