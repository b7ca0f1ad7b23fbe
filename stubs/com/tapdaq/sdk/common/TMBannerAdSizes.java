// Stand-in for the TapDaq SDK (not to be had here): see Tapdaq.
package com.tapdaq.sdk.common;

public final class TMBannerAdSizes {
    public static final int STANDARD = 0;

    private TMBannerAdSizes() {
    }
}
