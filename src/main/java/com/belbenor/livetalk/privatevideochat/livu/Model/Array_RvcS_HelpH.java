/*
 * Holds a status and message pair that Gson fills from the JSON keys "status" and "msg", with
 * setters for building one by hand; a field stays null when its key is absent.
 */
package com.belbenor.livetalk.privatevideochat.livu.Model;

import com.google.gson.annotations.SerializedName;

public final class Array_RvcS_HelpH {

    @SerializedName("status")
    private String status;

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return this.msg;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
