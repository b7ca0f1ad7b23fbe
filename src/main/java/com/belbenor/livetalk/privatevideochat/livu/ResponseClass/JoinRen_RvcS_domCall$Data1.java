package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Call-join details bound by JSON keys such as "id_u" and "c_name", not by the Java field names.
 */
public final class JoinRen_RvcS_domCall$Data1 {
    @SerializedName("gender")
    private String gender;
    @SerializedName("p_image")
    private String profileImage;
    /**
     * The only int field. A missing key leaves it 0, and Gson accepts a number or numeric string
     * but throws JsonSyntaxException on other text.
     */
    @SerializedName("id_u")
    private int idU;
    @SerializedName("name")
    private String name;
    @SerializedName("c_name")
    private String cName;
    /**
     * token is public as well as having accessors, so code can change it either way.
     */
    @SerializedName("token")
    public String token;

    public JoinRen_RvcS_domCall$Data1() {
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
