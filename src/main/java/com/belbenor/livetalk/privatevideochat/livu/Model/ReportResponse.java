/*
 * Holds a parsed reply's flag and message. It has no setters, and missing keys leave false and
 * null.
 */
package com.belbenor.livetalk.privatevideochat.livu.Model;

import com.google.gson.annotations.SerializedName;

public final class ReportResponse {
    @SerializedName("flag")
    private boolean flag;
    @SerializedName("message")
    private String message;

    public boolean isFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }
}
