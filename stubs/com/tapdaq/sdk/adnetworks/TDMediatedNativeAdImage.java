// Stand-in for the TapDaq SDK (not to be had here): see Tapdaq.
package com.tapdaq.sdk.adnetworks;

import android.graphics.drawable.Drawable;

public final class TDMediatedNativeAdImage {

    public Drawable getDrawable() {
        return null;
    }

    public String getUrl() {
        return null;
    }
}
