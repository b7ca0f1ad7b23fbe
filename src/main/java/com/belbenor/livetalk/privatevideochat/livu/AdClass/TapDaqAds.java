/*
 * Wraps the Tapdaq SDK for one activity: it initializes with keys read from My_AppPreference, then
 * preloads a standard banner, a video interstitial and a mediated native ad. Static flags record
 * which formats have an ad ready. Listener callbacks set those flags, and the show methods clear
 * them and start the next load, so each format tries to keep one ad ready. Every load and show
 * uses the static activity from the latest getInstance call or constructor. Native display
 * inflates a layout, stores its child views in static fields, then binds the cached ad into them.
 */
package com.belbenor.livetalk.privatevideochat.livu.AdClass;

import app.ui.listeners.ImageLoadHandler;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Event_Utils;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdImage;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;
import com.tapdaq.sdk.network.TClient;

public final class TapDaqAds {
    private static final String TAG = TapDaqAds.class.getSimpleName();
    /**
     * Shared by every load and show call; each constructor or getInstance call overwrites it.
     */
    public static Activity activity;
    public static TapDaqAds instance;
    /**
     * These view fields are filled only by showNativeAd and then read by bindNativeAd, so calling
     * bindNativeAd before any showNativeAd hits null views.
     */
    private static TextView titleTextView;
    private static TextView subtitleTextView;
    private static TextView bodyTextView;
    private static TextView captionTextView;
    private static ImageView imageView;
    private static FrameLayout adChoicesView;
    private static FrameLayout iconImageView;
    private static TextView priceTextView;
    private static TextView starRatingTextView;
    private static TextView storeTextView;
    private static Button ctaButton;
    private static FrameLayout mediaView;
    private static FrameLayout adView;
    /**
     * Set true by the listeners' didLoad callbacks; cleared when the ad is shown (banner) or
     * closed (interstitial). The native flag is never cleared here.
     */
    public static boolean isTapdaqBannerLoaded = false;
    public static boolean isTapdaqInterstitialLoaded = false;
    public static boolean isTapdaqNativeLoaded = false;
    /**
     * Whether this is null is the toggle state that toggleLoadDialog switches on.
     */
    public static Dialog adLoadDialog;
    public static TDMediatedNativeAd tapdaqNativeAd;
    public TapDaqAds(Activity aActivity) {
        activity = aActivity;
    }
    /**
     * Nothing is preloaded until this runs and the SDK reports success to TapdaqInitListener,
     * which then starts all three loads.
     */
    public void initialize() {
        TapdaqConfig config = Tapdaq.getInstance().config();
        Tapdaq.getInstance().initialize(activity, My_AppPreference.getInstance().getString(My_Constants.TAPDAQAPPID), My_AppPreference.getInstance().getString(My_Constants.TAPDAQCLIENTKEY), config, new TapdaqInitListener(this));
    }
    public static TMBannerAdView tmBannerAdView;
    /**
     * The singleton is created once, but the activity is replaced on every call, so later loads
     * attach to the most recent caller's activity.
     */
    public static TapDaqAds getInstance(Activity activity) {
        TapDaqAds.activity = activity;
        if (instance == null) {
            instance = new TapDaqAds(activity);
        }
        return instance;
    }
    // Shows the loading dialog, or dismisses it if it is already there.
    public void toggleLoadDialog() {
        try {
            if (adLoadDialog != null) {
                if (adLoadDialog.isShowing()) {
                    adLoadDialog.dismiss();
                }
                // Clearing the field after dismissing is what makes the next call build and show a
                // fresh dialog, so show and hide depend on calls strictly alternating.
                adLoadDialog = null;
            } else {
                adLoadDialog = new Dialog(activity);
                adLoadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                adLoadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                adLoadDialog.setContentView(R.layout.common_ads_dialog);
                // Not cancelable, so only another toggle call can remove it.
                adLoadDialog.setCancelable(false);
                adLoadDialog.show();
            }
        } catch (Error | Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns early only once a banner has loaded. Otherwise it builds a new view each time and
     * replaces tmBannerAdView, and BannerListener sets the flag when the load completes.
     */
    public static void loadBanner() {
        if (isTapdaqBannerLoaded) {
            return;
        }
        tmBannerAdView = new TMBannerAdView(activity);
        tmBannerAdView.load(activity, TMBannerAdSizes.STANDARD, new BannerListener());
    }
    /**
     * Attaches the current banner view if one exists; only null is checked, not whether its load
     * finished. It then clears the flag and loads a replacement, which goes into tmBannerAdView
     * while the attached view stays in the container.
     */
    public void showBanner(FrameLayout mainFramelayout) {
        if (mainFramelayout != null) {
            mainFramelayout.removeAllViews();
            if (tmBannerAdView != null) {
                mainFramelayout.addView(tmBannerAdView);
                isTapdaqBannerLoaded = false;
                loadBanner();
            }
        }
    }
    /**
     * Does nothing unless VideoListener has reported a loaded video.
     */
    public void showInterstitial() {
        if (isTapdaqInterstitialLoaded) {
            toggleLoadDialog();
            // The video is shown after a short delay while the loading dialog is visible.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // showVideo toggles again, which dismisses the dialog opened just above before the
                // video starts.
                showVideo();
            }, 1000);
        }
    }
    /**
     * The guard blocks reloading only once a video is ready; calls made while a load is still
     * pending pass it.
     */
    public static void loadInterstitial() {
        if (isTapdaqInterstitialLoaded) {
            return;
        }
        Tapdaq.getInstance().loadVideo(activity, My_AppPreference.getInstance().getString(My_Constants.TAPDAQFULL), new VideoListener());
    }
    private void showVideo() {
        toggleLoadDialog();
        // A fresh VideoListener receives this show's callbacks, so its didClose clears the flag
        // and starts the next load.
        Tapdaq.getInstance().showVideo(activity, My_AppPreference.getInstance().getString(My_Constants.TAPDAQFULL), new VideoListener());
    }
    private void loadNativeAd() {
        if (isTapdaqNativeLoaded) {
            return;
        }
        // The listener stores the loaded ad in tapdaqNativeAd and sets the flag.
        Tapdaq.getInstance().loadMediatedNativeAd(activity, My_AppPreference.getInstance().getString(My_Constants.TAPDAQNATIVE), new MediatedNativeListenerPreLoad());
    }
    public static ImageView getImageView() {
        return imageView;
    }
    public static String getTag() {
        return TAG;
    }

    /**
     * Static entry point that TapdaqInitListener uses to start the instance's native preload.
     */
    public static void loadNativeAd(TapDaqAds ads) {
        ads.loadNativeAd();
    }

    /**
     * Acts only when a native ad is cached. It renders the cached ad into the container, then
     * requests another. The flag is not cleared, so the old tapdaqNativeAd stays in use until a
     * new didLoad replaces it.
     */
    public void refreshNativeAd(LinearLayout nativeContainer, ImageView campaignImageView) {
        if (isTapdaqNativeLoaded) {
            if (nativeContainer != null) {
                nativeContainer.setVisibility(View.VISIBLE);
                nativeContainer.removeAllViews();
                showNativeAd(tapdaqNativeAd, nativeContainer, activity);
                Tapdaq.getInstance().loadMediatedNativeAd(activity, Api_RvcS_Event_Utils.decodeEventString((Object) ""), new MediatedNativeListenerPreLoad());
            }
        }
    }

    /**
     * All view lookups must finish before bindNativeAd, because it writes through the static
     * fields set here. Any exception is printed and the container is left as far as it got.
     */
    private static void showNativeAd(TDMediatedNativeAd mediatedNativeAd, LinearLayout nativeContainer, Activity activity) {
        try {
            nativeContainer.setVisibility(View.VISIBLE);
            nativeContainer.removeAllViews();
            View nativeAdView = LayoutInflater.from(activity).inflate(R.layout.nativead_layout, null);
            nativeContainer.addView(nativeAdView);
            titleTextView = nativeAdView.findViewById(R.id.title_textview);
            subtitleTextView = nativeAdView.findViewById(R.id.subtitle_textview);
            bodyTextView = nativeAdView.findViewById(R.id.body_textview);
            captionTextView = nativeAdView.findViewById(R.id.caption_textview);
            imageView = nativeAdView.findViewById(R.id.image_view);
            ctaButton = nativeAdView.findViewById(R.id.cta_button);
            adChoicesView = nativeAdView.findViewById(R.id.adchoices_view);
            iconImageView = nativeAdView.findViewById(R.id.icon_image_view);
            priceTextView = nativeAdView.findViewById(R.id.price_textview);
            storeTextView = nativeAdView.findViewById(R.id.store_textview);
            starRatingTextView = nativeAdView.findViewById(R.id.star_rating_textview);
            mediaView = nativeAdView.findViewById(R.id.media_view);
            adView = nativeAdView.findViewById(R.id.ad_view);
            bindNativeAd(mediatedNativeAd, activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null ad does nothing. Title, body and call to action are always set. Optional fields are
     * set only when non-null, so the layout's own text remains otherwise.
     */
    public static void bindNativeAd(TDMediatedNativeAd nativeAd, Activity activity) {
        if (nativeAd != null) {
            if (nativeAd.getAdView() != null) {
                RelativeLayout.LayoutParams adViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                adView.addView(nativeAd.getAdView(), adViewParams);
            }
            if (nativeAd.getMediaView() != null) {
                RelativeLayout.LayoutParams mediaViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mediaView.addView(nativeAd.getMediaView(), mediaViewParams);
            }
            titleTextView.setText(nativeAd.getTitle());
            if (nativeAd.getSubtitle() != null) {
                subtitleTextView.setText(nativeAd.getSubtitle());
            }
            bodyTextView.setText(nativeAd.getBody());
            if (nativeAd.getCaption() != null) {
                captionTextView.setText(nativeAd.getCaption());
            }
            ctaButton.setText(nativeAd.getCallToAction());
            if (nativeAd.getPrice() != null) {
                priceTextView.setText(nativeAd.getPrice());
            }
            // The double is printed as is, e.g. 4.5 becomes "4.5" and 4 becomes "4.0".
            starRatingTextView.setText(Double.toString(nativeAd.getStarRating()));
            if (nativeAd.getStore() != null) {
                storeTextView.setText(nativeAd.getStore());
            }
            if (nativeAd.getImages() != null && !nativeAd.getImages().isEmpty()) {
                // Only the first image is used. Its drawable is preferred, and the URL is fetched
                // only when there is no drawable.
                TDMediatedNativeAdImage image = (TDMediatedNativeAdImage) nativeAd.getImages().get(0);
                if (image.getDrawable() != null) {
                    imageView.setImageDrawable(((TDMediatedNativeAdImage) nativeAd.getImages().get(0)).getDrawable());
                } else if (image.getUrl() != null) {
                    TClient client = new TClient();
                    // The download result goes to ImageLoadHandler; nothing in this method sets it
                    // on imageView.
                    client.executeImageGET(activity, image.getUrl(), 0, 0, new ImageLoadHandler());
                }
            }
            if (nativeAd.getAppIconView() != null) {
                iconImageView.addView(nativeAd.getAppIconView());
            }
            if (nativeAd.getAdChoiceView() != null) {
                RelativeLayout.LayoutParams adChoiceParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adChoicesView.addView(nativeAd.getAdChoiceView(), adChoiceParams);
            }
            // Only the call-to-action button is registered for clicks.
            nativeAd.registerView(ctaButton);
            if (nativeAd.getVideoController() != null && nativeAd.getVideoController().hasVideoContent()) {
                nativeAd.getVideoController().play();
            }
            // The impression is tracked only after all views are bound.
            nativeAd.trackImpression();
        }
    }

    public static final class TapdaqInitListener extends TMInitListener {
        /**
         * Kept so that didInitialise can start the instance-based native load.
         */
        public final TapDaqAds ads;

        public TapdaqInitListener(TapDaqAds ads) {
            this.ads = ads;
        }

        @Override
        public void didInitialise() {
            super.didInitialise();
            // The three preloads start one after another without waiting for each other; each
            // completes through its own listener.
            TapDaqAds.loadBanner();
            TapDaqAds.loadNativeAd(this.ads);
            TapDaqAds.loadInterstitial();
        }

        @Override
        public void didFailToInitialise(TMAdError tmAdError) {
            // On failure nothing is loaded, all flags stay false, and the show methods do nothing.
            super.didFailToInitialise(tmAdError);
        }
    }

    /**
     * Used for both loading and showing the interstitial video.
     */
    public static final class VideoListener extends TMAdListener {
        @Override
        public void didLoad() {
            TapDaqAds.isTapdaqInterstitialLoaded = true;
        }

        @Override
        public void didFailToLoad(TMAdError tmAdError) {
        }

        @Override
        public void didClose() {
            // Calls BaseClass.invokeDismissCallback before the flag is cleared and the next video
            // is requested.
            BaseClass.invokeDismissCallback();
            TapDaqAds.isTapdaqInterstitialLoaded = false;
            TapDaqAds.loadInterstitial();
        }
    }

    /**
     * Only didLoad changes state; the other callbacks are empty.
     */
    public static final class BannerListener extends TMAdListener {
        @Override
        public void didLoad() {
            TapDaqAds.isTapdaqBannerLoaded = true;
        }

        @Override
        public void didFailToLoad(TMAdError tmAdError) {
        }

        @Override
        public void didClick() {
        }

        @Override
        public void didFailToRefresh(TMAdError tmAdError) {
        }

        @Override
        public void didRefresh() {
        }
    }

    public static final class MediatedNativeListenerPreLoad extends TMAdListener {
        @Override
        public void didLoad(TDMediatedNativeAd ad) {
            // The flag is set and the ad cached together, so refreshNativeAd sees a non-null ad
            // only after a successful load.
            TapDaqAds.isTapdaqNativeLoaded = true;
            TapDaqAds.tapdaqNativeAd = ad;
        }

        @Override
        public void didFailToLoad(TMAdError tmAdError) {
        }
    }
}
