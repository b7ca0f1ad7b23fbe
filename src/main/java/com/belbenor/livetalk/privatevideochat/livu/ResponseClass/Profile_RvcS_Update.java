/*
 * Models a JSON reply that Gson fills by key: flag and message strings plus a nested Data1 record
 * of profile fields. Data1 mixes read-write fields with read-only ones, so some values can be
 * changed in code and others come only from deserialization. The static xorDecode helper works
 * like the one beside Join_RvcS_Call but with the numeric keys 26 and 7. It touches no instance
 * state.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Profile_RvcS_Update {

    /**
     * Stays null when the reply lacks a "data" key, so getData callers must check before reading
     * profile fields.
     */
    @SerializedName("data")
    private Data1 data;

    @SerializedName("flag")
    public String flag;

    @SerializedName("message")
    public String message;

    public Data1 getData() {
        return this.data;
    }

    public void setData(Data1 data2) {
        this.data = data2;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setFlag(String flag2) {
        this.flag = flag2;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message2) {
        this.message = message2;
    }

    // Walks the string from the end, XOR-ing characters alternately with 26 and 7.
    public static String xorDecode(Object obj) {
        // Casting fails with ClassCastException for a non-String and NullPointerException for null
        // once length() runs.
        String str = (String) obj;
        int length = str.length();
        char[] charArray = new char[length];
        int i = length - 1;
        // For length 4, index 3 gets ^26, 2 gets ^7, 1 gets ^26, and 0 gets ^7. i then becomes -1
        // and the loop ends without the break. Odd lengths end through the break instead.
        while (i >= 0) {
            charArray[i] = (char) (str.charAt(i) ^ 26);
            int next = i - 1;
            if (next < 0) {
                break;
            }
            charArray[next] = (char) (str.charAt(next) ^ 7);
            i = next - 1;
        }
        return new String(charArray);
    }

    public static final class Data1 {
        @SerializedName("bod")
        private String bod;
        @SerializedName("gender")
        private String gender;
        @SerializedName("name")
        private String name;
        @SerializedName("p_image")
        private String pImage;
        /**
         * id is read from the JSON key "u_id" and kept as a String. id, email and phone have
         * getters but no setters, so only Gson deserialization fills them.
         */
        @SerializedName("u_id")
        private String id;
        @SerializedName("email")
        private String email;
        @SerializedName("phone")
        private String phone;

        public String getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getBod() {
            return this.bod;
        }

        public void setBod(String str) {
            this.bod = str;
        }

        public String getGender() {
            return this.gender;
        }

        public void setGender(String str) {
            this.gender = str;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String str) {
            this.name = str;
        }

        public String getPImage() {
            return this.pImage;
        }

        public void setPImage(String str) {
            this.pImage = str;
        }
    }
}
