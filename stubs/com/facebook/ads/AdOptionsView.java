// Stand-in for Facebook Audience Network (not to be had here): see AudienceNetworkAds.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Shows no AdChoices icon.
        super(context);
    }
}
