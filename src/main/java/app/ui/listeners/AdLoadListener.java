/*
 * Ad listener for the Google Mobile Ads SDK. A failed load is dropped with no retry or callback,
 * and a successful load is passed to the base AdListener behaviour.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;

public final class AdLoadListener extends AdListener {

    public final GoogleAds googleAds;

    public AdLoadListener(GoogleAds googleAds) {
        this.googleAds = googleAds;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // No operation
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
