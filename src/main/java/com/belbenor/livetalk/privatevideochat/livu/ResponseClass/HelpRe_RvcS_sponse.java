/*
 * Holds the "flag" and "message" strings Gson reads from a help reply. The static xorDecode helper
 * works on its own, decoding a string from right to left with two alternating XOR keys.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class HelpRe_RvcS_sponse {
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public HelpRe_RvcS_sponse() {
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final void setFlag(String str) {
        this.flag = str;
    }

    public final void setMessage(String str) {
        this.message = str;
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
            // The last character is XORed with 0x4e and the one before it with 0x43, repeating
            // toward index 0. For a single-character string, only 0x4e is applied before the break
            // below ends the loop.
            cs[i] = (char) (charAt ^ 0x4e);
            if (i1 < 0) {
                break;
            }
            i = i1 - 1;
            cs[i1] = (char) (s.charAt(i1) ^ 0x43);
        }
        return new String(cs);
    }
}
