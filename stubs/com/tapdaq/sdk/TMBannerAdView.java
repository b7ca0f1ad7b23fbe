// Stand-in for the TapDaq SDK (not to be had here): see Tapdaq.
package com.tapdaq.sdk;

import android.app.Activity;
import android.view.View;

import com.tapdaq.sdk.listeners.TMAdListener;

public final class TMBannerAdView extends View {

    public TMBannerAdView(Activity activity) {
        super(activity);
    }

    public void load(Activity activity, int size, TMAdListener listener) {
        // Ignores size and always reports didLoad.
        Tapdaq.post(listener::didLoad);
    }
}
