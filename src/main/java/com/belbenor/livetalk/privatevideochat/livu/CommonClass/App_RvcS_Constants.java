/*
 * Holds shared string constants and a static XOR routine. Because XOR undoes itself, passing
 * decodeString's output back through it returns the original text.
 */
package com.belbenor.livetalk.privatevideochat.livu.CommonClass;

public final class App_RvcS_Constants {
    public static final String bo_RvcS_d = "";
    public static final String call__RvcS_status = "call_status";
    public static final String f__RvcS_code = "f_code";
    public static final String g__RvcS_status = "g_status";
    public static final String g_code_RvcS_ = "g_code";
    public static final String gcm__RvcS_id = "gcm_id";
    public static final String gend_RvcS_er = "gender";
    public static final String i_RvcS_d = "";
    public static final String id__RvcS_u = "";
    public static final String la_RvcS_t = "lat";
    public static final String lon_RvcS_g1 = "long";
    public static final String m_RvcS_sg = "msg";
    public static final String name_RvcS_ = "name";
    public static final String p__RvcS_image = "p_image";
    public static final String p_name = "p_name";
    public static final String sk_RvcS_u = "";
    public static final String to_RvcS_ken = "token";
    public static final String u__RvcS_id = "";

    // XORs characters from the end of the string, alternating the keys 8 and 0x34.
    public static String decodeString(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        // The last index always takes key 8, and keys then alternate toward the front, so a
        // character's key depends on its distance from the end: for length 3, indexes 2 and 0 get
        // 8 and index 1 gets 0x34.
        int i = length - 1;
        while (i >= 0) {
            int prev = i - 1;
            chars[i] = (char) (str.charAt(i) ^ '\b');
            // For odd length the loop leaves here after index 0; for even length i drops below
            // zero and the while test ends it.
            if (prev < 0) {
                break;
            }
            i = prev - 1;
            chars[prev] = (char) (str.charAt(prev) ^ '4');
        }
        return new String(chars);
    }
}
