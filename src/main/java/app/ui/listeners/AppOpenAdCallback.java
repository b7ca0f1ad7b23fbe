package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.AppOpenManager;

/**
 * Full screen content callback for App Open ad related events.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {

    public AppOpenAdCallback(AppOpenManager manager) {
        thisManager = manager;
    }

    public final AppOpenManager thisManager;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Drop the shown ad, clear the showing flag and load a new one.
        AppOpenManager.setAppOpenAd(thisManager, null);
        AppOpenManager.setShowingAd(false);
        // The replacement ad is requested after the old reference is cleared.
        thisManager.loadAd();
    }

    /**
     * A failed show leaves the flag and the stored ad unchanged, and loads nothing.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The showing flag is set here and cleared only on dismissal.
        AppOpenManager.setShowingAd(true);
    }
}
