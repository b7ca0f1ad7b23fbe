/*
 * Wraps a failed billing result in a checked exception whose message is the result's message,
 * keeping the whole result for getResult.
 */
package com.belbenor.livetalk.privatevideochat.livu.InAppClass;

/**
 * A failed in-app billing operation, with its result.
 */
public final class IabException extends Exception {
    private final IabResult result;

    public IabException(IabResult result) {
        super(result.getMessage());
        this.result = result;
    }

    public IabResult getResult() {
        return result;
    }
}
