/*
 * Gson target shared by requestVideoCall and startVideoCall, mapping the flag, profile, host_u_id,
 * u_id, channel and name keys of the reply into private fields read through getters.
 */
package com.belbenor.livetalk.privatevideochat.livu.Api;

import com.google.gson.annotations.SerializedName;

public final class VideoCallResponse {

    /**
     * A missing flag key leaves the default false, so isFlag cannot tell a false reply from an
     * absent one.
     */
    @SerializedName("flag")
    private boolean flag;
    @SerializedName("profile")
    private String profile;
    @SerializedName("host_u_id")
    private String hostUserId;
    @SerializedName("u_id")
    private String userId;
    @SerializedName("channel")
    private String channel;
    @SerializedName("name")
    private String name;
    public boolean isFlag() {
        return flag;
    }

    public String getProfile() {
        return profile;
    }

    public String getChannel() {
        return channel;
    }

    public String getName() {
        return name;
    }

    /**
     * Only name and profile have setters; the other fields are filled only by Gson.
     */
    public void setName(String string) {
        name = string;
    }

    public String getUserId() {
        return userId;
    }

    public void setProfile(String string) {
        profile = string;
    }

    public String getHostUserId() {
        return hostUserId;
    }

}
