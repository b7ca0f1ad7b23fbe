package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Authenti_RvcS_cationn {
    @SerializedName("data")
    private com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Authenti_RvcS_cationn$Data1 data;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;


    public final void setFlag(String str) {

        this.flag = str;
    }

    public final com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Authenti_RvcS_cationn$Data1 getData() {
        return this.data;
    }

    public final void setMessage(String str) {

        this.message = str;
    }

    public final void setData(com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Authenti_RvcS_cationn$Data1 data1) {
        this.data = data1;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getMessage() {
        return this.message;
    }

    // Undoes the string obfuscation: walks from the end, XOR-ing characters with two alternating keys
    public static String xorDecode(Object encoded) {
        // A null argument throws NullPointerException, a non-String throws ClassCastException, and
        // an empty string yields an empty string.
        String s = (String) encoded;
        int length = s.length();
        char[] cs = new char[length];
        // Keys alternate from the last index: for length 3, indices 2 and 0 get 0x7b and index 1
        // gets 0x62. The length's parity decides which key index 0 gets.
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int i1 = i - 1;
            cs[i] = (char) (charAt ^ 0x7b);
            if (i1 < 0) {
                break;
            }
            i = i1 - 1;
            cs[i1] = (char) (s.charAt(i1) ^ 0x62);
        }
        return new String(cs);
    }
}
