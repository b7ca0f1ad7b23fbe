/*
 * Gson target for the getLoadFailure reply, holding its message and flag keys as strings; both
 * stay null when the reply lacks them.
 */
package com.belbenor.livetalk.privatevideochat.livu.Api;

import com.google.gson.annotations.SerializedName;

public final class FaildLoadResponse_Animation {

    @SerializedName("message")
    public String message;

    @SerializedName("flag")
    public String flag;

    public String getMessage() {
        return message;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String string) {
        flag = string;
    }

    public void setMessage(String string) {
        message = string;
    }

}
