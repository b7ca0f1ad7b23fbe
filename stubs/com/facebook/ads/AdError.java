// Stand-in for Facebook Audience Network (not to be had here): see AudienceNetworkAds.
package com.facebook.ads;

public final class AdError {
}
