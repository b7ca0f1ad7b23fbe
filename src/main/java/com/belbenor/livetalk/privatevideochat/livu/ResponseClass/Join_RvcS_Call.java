/*
 * Holds a JSON reply that Gson fills by the @SerializedName keys: top-level flag and message
 * strings, plus a nested Data1 record with ids, names, gender, an image, and a token. Renaming a
 * Java field keeps the mapping, but changing a key string breaks it. The static xorDecode helper
 * reads no instance state and is independent of the data fields.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Join_RvcS_Call {

    /**
     * data is private and reached only through getData and setData, unlike the public flag and
     * message. It stays null when the reply has no "data" key.
     */
    @SerializedName("data")
    private Data1 data;

    @SerializedName("flag")
    public String flag;

    @SerializedName("message")
    public String message;

    public String getFlag() {
        return flag;
    }

    public Data1 getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(Data1 data) {
        this.data = data;
    }

    public void setFlag(String flag2) {
        this.flag = flag2;
    }

    public void setMessage(String message2) {
        this.message = message2;
    }

    // Walks the string from the end, XOR-ing characters alternately with 'E' and 'M'.
    public static String xorDecode(Object obj) {
        // A null obj throws NullPointerException at length(), and a non-String obj throws
        // ClassCastException here. An empty string skips the loop and yields an empty string.
        String str = (String) obj;
        int length = str.length();
        char[] charArray = new char[length];
        int i = length - 1;
        // Each pass fills two slots and moves i down by two, so the last character always takes
        // 'E'. For length 3, index 2 gets 'E', index 1 'M', and index 0 'E'; the break at next < 0
        // then ends odd lengths.
        while (i >= 0) {
            charArray[i] = (char) (str.charAt(i) ^ 'E');
            int next = i - 1;
            if (next < 0) {
                break;
            }
            charArray[next] = (char) (str.charAt(next) ^ 'M');
            i = next - 1;
        }
        // XOR with the same key undoes itself, so passing the result back in returns the input
        // string.
        return new String(charArray);
    }

    public static final class Data1 {
        @SerializedName("c_name")
        private String cName;
        @SerializedName("gender")
        private String gender;
        /**
         * idU is an int, so a missing "id_u" key leaves 0, and a non-numeric value makes Gson fail
         * the parse.
         */
        @SerializedName("id_u")
        private int idU;
        @SerializedName("name")
        private String name;
        @SerializedName("p_image")
        private String pImage;
        @SerializedName("token")
        public String token;

        public String getCName() {
            return this.cName;
        }

        public String getGender() {
            return this.gender;
        }

        public int getIdU() {
            return this.idU;
        }

        public String getName() {
            return this.name;
        }

        public String getPImage() {
            return this.pImage;
        }

        public String getToken() {
            return this.token;
        }

        public void setCName(String str) {
            this.cName = str;
        }

        public void setGender(String str) {
            this.gender = str;
        }

        public void setIdU(int i) {
            this.idU = i;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPImage(String str) {
            this.pImage = str;
        }

        public void setToken(String str) {
            this.token = str;
        }
    }
}
