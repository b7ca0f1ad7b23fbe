/*
 * Carries a purchase reply as three string fields, flag, message and balance, which Gson fills by
 * key. Absent keys leave the matching field null.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Purchase_RvcS_CoinResponse {

    /**
     * balance stays a String even though it names an amount, so a caller doing arithmetic must
     * parse it first.
     */
    @SerializedName("balance")
    public String balance;

    @SerializedName("flag")
    public String flag;

    @SerializedName("message")
    public String message;

    public String getFlag() {
        return this.flag;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String str) {
        this.balance = str;
    }

    public void setFlag(String str) {
        this.flag = str;
    }
}
