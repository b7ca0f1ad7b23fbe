/*
 * Holds a Gson-parsed reply to joining a random call. The "data" object becomes a nested Data1
 * holding the other party's id, name, gender, image, "c_name" and token, next to the "flag" and
 * "message" strings. Callers read Data1 through getData() and must handle null when "data" is
 * absent.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class JoinRen_RvcS_domCall {
    @SerializedName("data")
    private Data1 data;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public JoinRen_RvcS_domCall() {
    }

    public final String getFlag() {
        return this.flag;
    }

    public final Data1 getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setData(Data1 data1) {
        this.data = data1;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setFlag(String str) {
        this.flag = str;
    }

    /**
     * All fields are Strings except idU, which is an int.
     */
    public static final class Data1 {
        @SerializedName("gender")
        private String gender;
        @SerializedName("p_image")
        private String profileImage;
        /**
         * Being an int, idU stays 0 when "id_u" is missing, so 0 cannot be told apart from an
         * absent id. A value that cannot be read as an integer makes Gson fail the whole parse.
         */
        @SerializedName("id_u")
        private int idU;
        @SerializedName("name")
        private String name;
        /**
         * Filled from the JSON key "c_name" and exposed as getCName and setCName.
         */
        @SerializedName("c_name")
        private String cName;
        /**
         * Unlike the other Data1 fields, token is public, so it can be changed without going
         * through setToken.
         */
        @SerializedName("token")
        public String token;

        public Data1() {
        }

        public final String getCName() {
            return this.cName;
        }

        public final String getName() {
            return this.name;
        }

        public final int getIdU() {
            return this.idU;
        }

        public final void setName(String s) {
            this.name = s;
        }

        public final String getToken() {
            return this.token;
        }

        public final void setCName(String s) {
            this.cName = s;
        }

        public final void setIdU(int i) {
            this.idU = i;
        }

        public final void setGender(String s) {
            this.gender = s;
        }

        public final String getGender() {
            return this.gender;
        }

        public final void setToken(String s) {
            this.token = s;
        }

        public final String getProfileImage() {
            return this.profileImage;
        }

        public final void setProfileImage(String s) {
            this.profileImage = s;
        }
    }
}
