/*
 * Holds the parsed form of a JSON reply whose "data" object carries a user's profile and balance,
 * next to the reply's "flag" and "message" strings. Gson fills the fields by their @SerializedName
 * keys, including the nested Data1 object, and callers then read the values through the getters.
 * The static xorDecode helper stands alone: it turns a scrambled string back into plain text and
 * touches no field.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Authenti_RvcS_cationn {
    /**
     * Gson builds this from the reply's "data" object; if that key is missing, the field stays
     * null, so getData() callers must handle null.
     */
    @SerializedName("data")
    private Data1 data;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;


    public final void setFlag(String str) {

        this.flag = str;
    }

    public final Data1 getData() {
        return this.data;
    }

    public final void setMessage(String str) {

        this.message = str;
    }

    public final void setData(Data1 data1) {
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
        // A non-String argument throws ClassCastException here, and a null one fails at length()
        // just below; an empty string skips the loop and returns "".
        String s = (String) encoded;
        int length = s.length();
        char[] cs = new char[length];
        int i = length - 1;
        // Each pass decodes two characters from the right: the last always uses 0x7b and the one
        // before it 0x62, so the keys alternate by distance from the end. For length 3, index 2
        // gets 0x7b, index 1 gets 0x62 and index 0 gets 0x7b.
        while (i >= 0) {
            char charAt = s.charAt(i);
            int i1 = i - 1;
            cs[i] = (char) (charAt ^ 0x7b);
            // For an odd length the lone leftmost character is decoded on the last pass, and this
            // exit keeps charAt from reading index -1.
            if (i1 < 0) {
                break;
            }
            i = i1 - 1;
            cs[i1] = (char) (s.charAt(i1) ^ 0x62);
        }
        return new String(cs);
    }

    /**
     * Every field is a String, including age and balance, so numeric values come through as text.
     * Email and balance have getters but no setters here, so only deserialization fills them.
     */
    public static final class Data1 {
        @SerializedName("u_id")

        private String uId;
        @SerializedName("name")
        private String name;
        /**
         * The JSON key "bod" fills birthDate, which getBirthDate and setBirthDate read and write.
         */
        @SerializedName("bod")
        private String birthDate;
        @SerializedName("p_image")
        private String profileImage;
        @SerializedName("gender")
        private String gender;
        @SerializedName("age")
        private String age;
        @SerializedName("email")
        private String email;
        @SerializedName("balance")
        private String balance;

        public Data1() {
        }

        public final String getBirthDate() {
            return this.birthDate;
        }

        public final void setGender(String s) {
            this.gender = s;
        }

        public final String getUserEmail() {
            return this.email;
        }

        /**
         * Returns the "balance" value under a different name; no number parsing happens here.
         */
        public final String getUserCoins() {
            return this.balance;
        }

        public final String getUId() {
            return this.uId;
        }

        public final void setAge(String s) {
            this.age = s;
        }

        public final String getAge() {
            return this.age;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String s) {
            this.name = s;
        }

        public final String getProfileImage() {
            return this.profileImage;
        }

        public final void setProfileImage(String s) {
            this.profileImage = s;
        }

        public final String getGender() {
            return this.gender;
        }

        public final void setUId(String s) {
            this.uId = s;
        }

        public final void setBirthDate(String s) {
            this.birthDate = s;
        }
    }
}
