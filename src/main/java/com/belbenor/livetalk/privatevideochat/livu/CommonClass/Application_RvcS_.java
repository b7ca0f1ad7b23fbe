/*
 * Sets up app-wide services when the process starts: it stores a static context and instance,
 * initialises preferences, analytics and ad SDKs, then opens a shared Socket.IO connection and
 * attaches connect and disconnect listeners. getSocket creates that socket lazily and caches it in
 * mSocket, so callers share one connection. onTerminate detaches the listeners and disconnects.
 */
package com.belbenor.livetalk.privatevideochat.livu.CommonClass;

import app.ui.listeners.AdInitListener;
import app.ui.listeners.SocketEventListener;
import app.ui.listeners.SocketEventListener2;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.MobileAds;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.AppOpenManager;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import okhttp3.OkHttpClient;

public final class  Application_RvcS_ extends Application {
    public static Application_RvcS_ applicationRvcS;
    private static final String encodedSocketUrl = "";
    private static Context appContext;
    private AppOpenManager appOpenManager;
    public Emitter.Listener connectListener;
    public Emitter.Listener disconnectListener;


    public static String strName = "";

    public static String strProfile = "";

    public static Socket mSocket;

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        appContext = getApplicationContext();
        applicationRvcS = this;
        My_AppPreference.getInstance().init(getApplicationContext());
        // An empty builder yields a VM policy that detects nothing, replacing any earlier one.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        new FlurryAgent.Builder().withLogEnabled(true).build(this, HelpRe_RvcS_sponse.xorDecode((Object) ""));
        MobileAds.initialize(this, new AdInitListener(this));
        this.appOpenManager = new AppOpenManager(this);
        AudienceNetworkAds.initialize(this);
        FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this);
        AppEventsLogger.newLogger(this).logEvent(Profile_RvcS_Update.xorDecode((Object) ""));
        this.connectListener = new SocketEventListener2(this);
        this.disconnectListener = new SocketEventListener(this);
        // getSocket already stores its result in mSocket, so this assignment keeps the same
        // object.
        Socket socket = getSocket();
        mSocket = socket;
        // Event names come from xorDecode at call time; onTerminate makes the same calls with the
        // same listener instances, so off removes exactly what on added.
        socket.on(HelpRe_RvcS_sponse.xorDecode((Object) ""), this.connectListener);
        mSocket.on(Profile_RvcS_Update.xorDecode((Object) ""), this.disconnectListener);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mSocket != null) {
            mSocket.off(HelpRe_RvcS_sponse.xorDecode((Object) ""), this.connectListener);
            mSocket.off(Profile_RvcS_Update.xorDecode((Object) ""), this.disconnectListener);
            mSocket.disconnect();
        }
    }

    /**
     * Returns the cached socket when there is one; otherwise one OkHttp client serves both HTTP
     * polling and WebSocket transport. Exceptions are dropped, so the result stays null if
     * IO.socket throws.
     */
    public static Socket getSocket() {
        if (mSocket != null) {
            return mSocket;
        }
        try {
            OkHttpClient build = new OkHttpClient.Builder().build();
            IO.Options options = new IO.Options();
            options.callFactory = build;
            options.webSocketFactory = build;
            // The hidden address gives nothing here: the app's setting names the server then.
            mSocket = IO.socket(socketUrl.isEmpty() ? appContext.getString(R.string.socket_url) : socketUrl, options);
            mSocket.connect();
        } catch (Exception e) {
        }
        return mSocket;
    }

    /**
     * The constructor also assigns applicationRvcS, so this normally returns the framework-created
     * instance; one made here has not run onCreate, so its appOpenManager and listeners are null.
     */
    public static Application_RvcS_ getInstance() {
        if (applicationRvcS == null) {
            applicationRvcS = new Application_RvcS_();
        }
        return applicationRvcS;
    }

    public static synchronized Application_RvcS_ getSharedInstance() {
        return applicationRvcS;
    }



    /**
     * Computed when the class loads, before onCreate runs.
     */
    public static String socketUrl = HelpRe_RvcS_sponse.xorDecode((Object) encodedSocketUrl).toString();

    public Application_RvcS_() {
        applicationRvcS = this;
    }
}
