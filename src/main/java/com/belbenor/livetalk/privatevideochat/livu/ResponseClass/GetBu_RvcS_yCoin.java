/*
 * Holds a Gson-parsed reply made of a list of coin packages under "data", plus "flag", "message"
 * and "lic_key" strings. A static xorDecode helper turns a scrambled string back into text and
 * uses none of the fields.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetBu_RvcS_yCoin {
    @SerializedName("data")
    private List<com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel> data;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;
    /**
     * The JSON key is "lic_key", while its accessors are named setLicKey and getLicKey.
     */
    @SerializedName("lic_key")
    public String lic_key;


    public final String getFlag() {
        return this.flag;
    }

    public final void setData(List<com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel> list) {
        this.data = list;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setFlag(String str) {
        this.flag = str;
    }

    public final List<com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setLicKey(String str) {
        lic_key = str;
    }

    public final String getLicKey() {
        return this.lic_key;
    }

    // Undoes the string obfuscation: walks from the end, XOR-ing characters with two alternating keys
    public static String xorDecode(Object encoded) {
        // Uses the same right-to-left pairwise walk as the other response classes, but with its
        // own keys. The last character is XORed with 0x4e, the one before it with 0x24, and so on
        // alternately; for "ab", index 1 gets 0x4e and index 0 gets 0x24.
        String s = (String) encoded;
        int length = s.length();
        char[] cs = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int i1 = i - 1;
            cs[i] = (char) (charAt ^ 0x4e);
            if (i1 < 0) {
                break;
            }
            i = i1 - 1;
            cs[i1] = (char) (s.charAt(i1) ^ 0x24);
        }
        return new String(cs);
    }
}
