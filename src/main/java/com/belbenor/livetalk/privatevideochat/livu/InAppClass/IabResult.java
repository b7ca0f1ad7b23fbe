/*
 * Pairs a billing response code with a message. Only code 0 counts as success, so the codes 3 and
 * 6 that IabHelper builds on failure read as failures too.
 */
package com.belbenor.livetalk.privatevideochat.livu.InAppClass;

/**
 * The outcome of an in-app billing operation: the billing response code and a message.
 */
public final class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public String getMessage() {
        return message;
    }

    // Hands its argument back unchanged.
    public static String decodeString(Object encoded) {
        return (String) encoded;
    }
}
