/*
 * Holds one user record that Gson fills from JSON keys. Its public fields can also be written
 * directly, without the setters. The video, thumb and p_image fields have setters but no raw
 * getters, and are read only as full URLs built from Preference.getImageBaseUrl(). The static
 * decode uses the same reverse, alternating XOR walk as the effect model, but with different keys.
 */
package com.belbenor.livetalk.privatevideochat.livu.Model;

import com.google.gson.annotations.SerializedName;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class ModelGetRendom_RvcS_Call {

    /**
     * Being public, each field can be changed directly, and a missing JSON key leaves it null.
     */
    @SerializedName("id")

    public String id;

    @SerializedName("name")

    public String name;

    @SerializedName("country")

    public String country;

    @SerializedName("p_image")

    public String p_image;

    @SerializedName("video")

    public String video;

    @SerializedName("thumb")

    public String thumb;

    @SerializedName("like")

    public String like;

    @SerializedName("live")

    public String live;

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPImage(String pImage) {
        this.p_image = pImage;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * No separator is inserted, and a null video, thumb or p_image yields the base followed by
     * "null".
     */
    public String getVideoUrl() {
        return Preference.getImageBaseUrl() + video;
    }

    public String getThumbUrl() {
        return Preference.getImageBaseUrl() + thumb;
    }

    public String getPImageUrl() {
        return Preference.getImageBaseUrl() + p_image;
    }

    // Decodes a string by XOR-ing its characters, from the end, alternately with two keys.
    public static String decode(Object o) {
        String s = (String) o;
        int length = s.length();
        char[] cs = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int i1 = i - 1;
            // The last character takes 0x47 and the one before it takes 0x1c. For length 2, index
            // 1 takes 0x47 and index 0 takes 0x1c.
            cs[i] = (char) (charAt ^ 0x47);
            if (i1 < 0) {
                break;
            }
            i = i1 - 1;
            cs[i1] = (char) (s.charAt(i1) ^ 0x1c);
        }
        return new String(cs);
    }
}
