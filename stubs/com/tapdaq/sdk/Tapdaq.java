// Stand-in for the TapDaq SDK (not to be had here): it initialises and loads at once, its ads show
// nothing, and a shown video closes at once through the listener that the app passes.
package com.tapdaq.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public final class Tapdaq {

    private static final Tapdaq INSTANCE = new Tapdaq();

    public static Tapdaq getInstance() {
        return INSTANCE;
    }

    public TapdaqConfig config() {
        return new TapdaqConfig();
    }

    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config,
                           TMInitListener listener) {
        // Never calls didFailToInitialise, whatever the ids or config.
        post(listener::didInitialise);
    }

    public void loadVideo(Activity activity, String placement, TMAdListener listener) {
        post(listener::didLoad);
    }

    public void showVideo(Activity activity, String placement, TMAdListener listener) {
        post(listener::didClose);
    }

    public void loadMediatedNativeAd(Activity activity, String placement, TMAdListener listener) {
        // Always an ad with no content, never a failure.
        post(() -> listener.didLoad(new TDMediatedNativeAd()));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
