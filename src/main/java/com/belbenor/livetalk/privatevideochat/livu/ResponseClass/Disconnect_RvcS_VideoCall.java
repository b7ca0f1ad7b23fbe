/*
 * Holds the "flag" and "message" strings Gson reads from a video-call disconnect reply; the class
 * has no other state or logic.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Disconnect_RvcS_VideoCall {
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public Disconnect_RvcS_VideoCall() {
    }

    public final void setFlag(String str) {

        this.flag = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getMessage() {
        return this.message;
    }
}
