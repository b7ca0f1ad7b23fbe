/*
 * Holds a flat Gson-parsed reply of nine strings: call counts split into all, male, female and
 * "rendom_girl_call", the balance, credit and debit figures, and the usual "flag" and "message".
 * Numbers arrive as text, and this class never parses them. Callers that need arithmetic must
 * convert the values themselves and handle null when a key is missing.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Home_RvcS_GetData {
    /**
     * Every field is a public String with its own getter and setter, so it can be set either
     * directly or through the setter with the same effect.
     */
    @SerializedName("all_call")
    public String all_call;
    @SerializedName("balance")
    public String balance;
    @SerializedName("credit")
    public String credit;
    @SerializedName("debit")
    public String debit;
    @SerializedName("female_call")
    public String female_call;
    @SerializedName("flag")
    public String flag;
    @SerializedName("male_call")
    public String male_call;
    @SerializedName("message")
    public String message;
    /**
     * The JSON key keeps the spelling "rendom_girl_call", and the getRendomGirlCall and
     * setRendomGirlCall accessors match it; renaming the key would stop Gson from filling this
     * field.
     */
    @SerializedName("rendom_girl_call")
    public String rendom_girl_call;

    public Home_RvcS_GetData() {
    }


    public final String getRendomGirlCall() {
        return this.rendom_girl_call;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final void setCredit(String str) {

        this.credit = str;
    }

    public final String getDebit() {
        return this.debit;
    }

    public final String getAllCall() {
        return this.all_call;
    }

    public final void setBalance(String str) {

        this.balance = str;
    }

    public final void setMaleCall(String str) {

        this.male_call = str;
    }

    public final void setRendomGirlCall(String str) {
        this.rendom_girl_call = str;
    }

    public final String getFemaleCall() {
        return this.female_call;
    }

    public final void setFlag(String str) {
        this.flag = str;
    }

    public final String getMaleCall() {
        return this.male_call;
    }

    public final void setFemaleCall(String str) {
        this.female_call = str;
    }

    public final void setDebit(String str) {
        this.debit = str;
    }

    public final void setAllCall(String str) {
        this.all_call = str;
    }

    public final String getCredit() {
        return this.credit;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final String getBalance() {
        return this.balance;
    }
}
