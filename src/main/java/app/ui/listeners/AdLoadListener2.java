/*
 * Ad callback that marks the Google banner as loaded by setting a static flag shared through
 * GoogleAds; load failures are ignored and leave the flag as it was.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;

public final class AdLoadListener2 extends AdListener {

    public final GoogleAds ads;

    public AdLoadListener2(GoogleAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdLoaded() {

        GoogleAds.isGoogleBannerLoaded = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
