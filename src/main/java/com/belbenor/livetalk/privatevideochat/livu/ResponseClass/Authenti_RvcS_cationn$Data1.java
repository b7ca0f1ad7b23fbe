package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Nested "data" object of the authentication response. Every field, age included, stays a String
 * as sent, and a key missing from the JSON leaves its field null.
 */
public final class Authenti_RvcS_cationn$Data1 {
    @SerializedName("u_id")

    private String uId;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key is "bod" but the field is birthDate; Gson matches only the key.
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

    public Authenti_RvcS_cationn$Data1() {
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
