/*
 * Handles full-screen ad events for interstitials. On dismissal it notifies the shared dismiss
 * callback, then clears the stored ad and starts loading the next one.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final GoogleAds ads;

    public InterstitialAdCallback(GoogleAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The callback runs before the reload is requested, so the waiting screen continues
        // without waiting for a new ad.
        BaseClass.invokeDismissCallback();
        GoogleAds.setInterstitialAd(null);
        GoogleAds.loadInterstitialAd(ads);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // no-op
    }
}
