// Stand-in for the MoPub SDK (not to be had here): ads load at once, show nothing, and a shown
// interstitial closes at once through the listener that the app sets.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /**
     * One code only; the SDK's enum lists many.
     */
    NO_FILL
}
