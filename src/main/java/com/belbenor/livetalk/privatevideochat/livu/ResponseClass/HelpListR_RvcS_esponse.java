/*
 * Holds a Gson-parsed reply whose "data" array becomes a list of help entries, alongside "flag"
 * and "message". A static xorDecode helper turns a scrambled string back into text using two
 * alternating keys, independent of the fields.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;
import com.belbenor.livetalk.privatevideochat.livu.Model.Array_RvcS_HelpH;

import java.util.List;

public final class HelpListR_RvcS_esponse {
    @SerializedName("data")
    private List<Array_RvcS_HelpH> data;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public HelpListR_RvcS_esponse() {
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<Array_RvcS_HelpH> getData() {
        return this.data;
    }

    public final void setMessage(String str) {

        message = str;
    }

    public final void setData(List<Array_RvcS_HelpH> list) {
        this.data = list;
    }

    public final void setFlag(String str) {
        this.flag = str;
    }

    // Undoes the string obfuscation: walks from the end, XOR-ing characters with two alternating keys
    public static String xorDecode(Object encoded) {
        String s = (String) encoded;
        int length = s.length();
        char[] cs = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int i1 = i - 1;
            // Within each pass, the right-hand character uses 0x14 and its left neighbour uses
            // 0x7c. For an odd length such as 5, indices 4, 2 and 0 get 0x14 and indices 3 and 1
            // get 0x7c.
            cs[i] = (char) (charAt ^ 0x14);
            if (i1 < 0) {
                break;
            }
            i = i1 - 1;
            cs[i1] = (char) (s.charAt(i1) ^ 0x7c);
        }
        return new String(cs);
    }
}
