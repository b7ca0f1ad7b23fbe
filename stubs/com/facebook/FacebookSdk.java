// Stand-in for the Facebook SDK core (not to be had here): it records nothing.
package com.facebook;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void fullyInitialize() {
    }
}
