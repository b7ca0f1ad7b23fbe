// Stand-in for the AdMob SDK (not to be had here): initialising completes at once; its ads show
// nothing, and a shown full-screen ad closes at once through the app's own callback.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before initialize returns; the SDK reports completion later, asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
