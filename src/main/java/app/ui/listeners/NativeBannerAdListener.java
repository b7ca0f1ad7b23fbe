/*
 * Reacts to native ad callbacks by showing the given layout once an ad loads. When the loaded ad
 * is the shared video banner, it renders that ad into the layout; the other callbacks do nothing.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.UtlisAd_RvcS_sFull;

public final class NativeBannerAdListener implements NativeAdListener {
    public final LinearLayout layout;
    public final Activity activity;

    public NativeBannerAdListener(LinearLayout layout, Activity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) { }

    @Override
    public void onError(Ad ad, AdError adError) { }

    @Override
    public void onAdLoaded(Ad ad) {
        // The layout becomes visible for any loaded ad, even one that is not rendered below.
        layout.setVisibility(View.VISIBLE);

        // The comparison is by reference, so only the exact shared instance is shown; the null
        // check stops a null ad from matching an unset field.
        if (UtlisAd_RvcS_sFull.nativeBannerAdVideo != null &&
                UtlisAd_RvcS_sFull.nativeBannerAdVideo == ad) {
            UtlisAd_RvcS_sFull.showNativeBannerAd(
                    UtlisAd_RvcS_sFull.nativeBannerAdVideo,
                    layout,
                    activity
            );
        }
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
