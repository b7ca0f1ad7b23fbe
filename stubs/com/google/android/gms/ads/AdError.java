// Stand-in for the AdMob SDK (not to be had here): see MobileAds.
package com.google.android.gms.ads;

public class AdError {
}
