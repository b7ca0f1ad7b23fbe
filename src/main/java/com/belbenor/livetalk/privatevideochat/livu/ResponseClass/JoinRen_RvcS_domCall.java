package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to joining a random call. "data" is a single object, not a list, and stays null when
 * absent, so getData can return null.
 */
public final class JoinRen_RvcS_domCall {
    @SerializedName("data")
    private com.belbenor.livetalk.privatevideochat.livu.ResponseClass.JoinRen_RvcS_domCall$Data1 data;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public JoinRen_RvcS_domCall() {
    }

    public final String getFlag() {
        return this.flag;
    }

    public final com.belbenor.livetalk.privatevideochat.livu.ResponseClass.JoinRen_RvcS_domCall$Data1 getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(com.belbenor.livetalk.privatevideochat.livu.ResponseClass.JoinRen_RvcS_domCall$Data1 data1) {
        this.data = data1;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setFlag(String str) {
        this.flag = str;
    }
}
