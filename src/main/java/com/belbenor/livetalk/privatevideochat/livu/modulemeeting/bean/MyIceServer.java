/*
 * Carries one ICE server entry across a Parcel. writeToParcel writes the three strings in field
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. CREATOR comes from MyIceServerCreator.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean;

import app.ui.listeners.MyIceServerCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A STUN or TURN server for a call, with the user name and password that a TURN server asks for.
 */
public final class MyIceServer implements Parcelable {
    public static final Creator<MyIceServer> CREATOR = new MyIceServerCreator();
    public final String iceServer;
    public final String username;
    public final String password;

    public MyIceServer(String iceServer) {
        // This form fills username and password with empty strings, not null, for a server that
        // needs no login.
        this(iceServer, "", "");
    }

    public MyIceServer(String iceServer, String username, String password) {
        this.iceServer = iceServer;
        this.username = username;
        this.password = password;
    }

    public MyIceServer(Parcel in) {
        this(in.readString(), in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iceServer);
        dest.writeString(username);
        dest.writeString(password);
    }
}
