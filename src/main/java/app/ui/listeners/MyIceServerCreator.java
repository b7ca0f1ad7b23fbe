/*
 * Parcelable creator for MyIceServer. createFromParcel rebuilds one instance through its Parcel
 * constructor, and newArray returns an array of null slots of the requested size.
 */
package app.ui.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MyIceServer;

public final class MyIceServerCreator implements Parcelable.Creator<MyIceServer> {
    @Override
    public MyIceServer createFromParcel(Parcel in) {
        return new MyIceServer(in);
    }

    @Override
    public MyIceServer[] newArray(int size) {
        return new MyIceServer[size];
    }
}
