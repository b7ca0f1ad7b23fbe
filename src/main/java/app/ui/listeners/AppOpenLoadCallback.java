/*
 * Receives the result of an app-open ad load. On success it stores both the ad and the moment it
 * arrived in the AppOpenManager given to the constructor. A failed load leaves that manager
 * untouched.
 */
package app.ui.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.AppOpenManager;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenManager.setAppOpenAd(manager, appOpenAd);
        // The timestamp is in milliseconds since the epoch and is taken after the ad has been
        // stored.
        AppOpenManager.setLoadTime(manager, new Date().getTime());
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
