/*
 * Holds a Gson-parsed reply that pairs a "data" list of random-call entries with the "flag" and
 * "message" strings; it holds no logic beyond getters and setters.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;
import com.belbenor.livetalk.privatevideochat.livu.Model.ModelGetRendom_RvcS_Call;

import java.util.List;

public final class GetRendo_RvcS_mCall {
    @SerializedName("data")
    private List<ModelGetRendom_RvcS_Call> data;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public GetRendo_RvcS_mCall() {
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final List<ModelGetRendom_RvcS_Call> getData() {
        return this.data;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(List<ModelGetRendom_RvcS_Call> list) {
        this.data = list;
    }

    public final void setFlag(String str) {
        this.flag = str;
    }
}
