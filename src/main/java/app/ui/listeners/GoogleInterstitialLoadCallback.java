/*
 * Receives the outcome of an interstitial ad load. On success it places the loaded ad in
 * GoogleAds' static interstitial slot and raises its loaded flag.
 */
package app.ui.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;

public final class GoogleInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final GoogleAds googleAds;

    public GoogleInterstitialLoadCallback(GoogleAds googleAds) {
        this.googleAds = googleAds;
    }

    @Override
    public final void onAdLoaded(InterstitialAd it) {
        super.onAdLoaded(it);
        // The ad is stored before the flag is raised, so code that checks
        // isGoogleInterstitialLoaded finds the ad already set.
        GoogleAds.setInterstitialAd(it);
        GoogleAds.isGoogleInterstitialLoaded = true;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
