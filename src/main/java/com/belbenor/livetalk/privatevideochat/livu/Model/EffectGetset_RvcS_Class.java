/*
 * Holds one effect record that Gson fills from JSON, with each private field bound to the key
 * named in its @SerializedName. Callers read and change it through getters and setters. Three URL
 * getters (assets, video, thumbnail) build full addresses by putting Preference.getImageBaseUrl()
 * in front of the stored relative path, while getImage returns its field as stored. The static
 * decode helper reads no instance state and can be called on its own.
 */
package com.belbenor.livetalk.privatevideochat.livu.Model;

import com.google.gson.annotations.SerializedName;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class EffectGetset_RvcS_Class {
    /**
     * A key that is missing from the JSON leaves its String field null and its int field 0,
     * because the class has only the implicit no-arg constructor.
     */
    @SerializedName("assets")
    private String assets;
    @SerializedName("assets_size")
    private int assetsSize;
    @SerializedName("asset_name")
    private String assetName;
    @SerializedName("color")
    private String color;
    @SerializedName("crop_width")
    private int cropWidth;
    @SerializedName("crop_height")
    private int cropHeight;
    @SerializedName("v_code")
    private String vCode;
    @SerializedName("vid_status")
    private String vidStatus;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("video")
    private String video;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("duration")
    private int duration;
    @SerializedName("height")
    private int height;
    @SerializedName("width")
    private int width;

    public int getCropWidth() {
        return cropWidth;
    }

    public void setCropWidth(final int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setCropHeight(final int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public String getAssets() {
        return assets;
    }

    public void setAssets(final String assets) {
        this.assets = assets;
    }

    /**
     * Writes the same field as setAssets, so whichever of the two runs last decides what
     * getAssetsUrl prefixes.
     */
    public void setAssetsPath(final String assets) {
        this.assets = assets;
    }

    public String getColor() {
        return color;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    /**
     * Plain concatenation adds no separator, so any slash must already be at the end of the base
     * or the start of the path; a null assets gives the base followed by the text "null".
     */
    public String getAssetsUrl() {
        return Preference.getImageBaseUrl() + assets;
    }

    public int getAssetsSize() {
        return assetsSize;
    }

    public void setAssetsSize(final int assetsSize) {
        this.assetsSize = assetsSize;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(final String assetName) {
        this.assetName = assetName;
    }

    public String getVCode() {
        return vCode;
    }

    public void setVCode(final String vCode) {
        this.vCode = vCode;
    }

    public String getVidStatus() {
        return vidStatus;
    }

    public void setVidStatus(final String vidStatus) {
        this.vidStatus = vidStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Follows the same prefix rule as getAssetsUrl, and setVideo and setVideoPath both set the
     * field read here.
     */
    public String getVideoUrl() {
        return Preference.getImageBaseUrl() + video;
    }

    public String getThumbnailUrl() {
        return Preference.getImageBaseUrl() + thumbnail;
    }

    public String getImage() {
        return image;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(final String video) {
        this.video = video;
    }

    /**
     * Does the same as setVideo; setThumbnailPath below likewise does the same as setThumbnail.
     */
    public void setVideoPath(final String video) {
        this.video = video;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnailPath(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    // Decodes a string by XOR-ing its characters, from the end, alternately with two keys.
    public static String decode(Object o) {
        // A non-String argument throws ClassCastException at the cast, and a null argument throws
        // at s.length(). An empty string returns empty, because the loop body never runs.
        String s = (String) o;
        int length = s.length();
        char[] cs = new char[length];
        // Each pass handles two positions: i takes key 0x18 and i-1 takes key 0x64. The last
        // character always takes 0x18 and the keys alternate toward the start. For length 3,
        // indices 2 and 0 take 0x18 and index 1 takes 0x64.
        int i = length - 1;
        while (i >= 0) {
            char charAt = s.charAt(i);
            int i1 = i - 1;
            cs[i] = (char) (charAt ^ 0x18);
            // With an odd length, index 0 is handled alone and has no partner, so the loop stops
            // here.
            if (i1 < 0) {
                break;
            }
            i = i1 - 1;
            cs[i1] = (char) (s.charAt(i1) ^ 0x64);
        }
        return new String(cs);
    }

}
