/*
 * Offers static tag-and-message calls for each level from verbose to info, whose empty bodies let
 * call sites stay in place without producing output.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS;

// Logging is disabled: all methods are no-ops.
public final class My_LogUtils {

    public static void logVerbose(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }

    public static void logWarning(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }
}
