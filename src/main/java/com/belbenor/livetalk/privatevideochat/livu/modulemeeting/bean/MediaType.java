/*
 * A holder for one static string helper that can never be instantiated.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean;

public final class MediaType {

    private MediaType() {
    }

    // Hands its argument back unchanged.
    public static String decodeString(Object encoded) {
        // A non-String argument throws ClassCastException, and null comes back as null.
        return (String) encoded;
    }
}
