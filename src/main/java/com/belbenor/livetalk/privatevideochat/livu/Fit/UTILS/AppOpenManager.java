/*
 * Keeps one app open ad loaded and shows it each time the process returns to the foreground. The
 * constructor registers for per-activity callbacks, which track the activity to show over, and for
 * process lifecycle events, which call onAppStart. showAdIfAvailable shows the held ad or else
 * starts a load. The ad, its load time and the showing flag are changed through the static setters
 * that the ad callbacks use.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS;

import app.ui.listeners.AppOpenLoadCallback;
import app.ui.listeners.AppOpenAdCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;

import java.util.Date;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Read once at class initialisation, so the preference instance must be initialised and hold
     * the ad unit before this class is first touched.
     */
    private final static String adUnitId = My_AppPreference.getInstance().getString(My_Constants.OPEN_ADS);
    private final Application_RvcS_ appContext;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    private long loadTime = 0;
    private static boolean isShowingAd = false;

    public AppOpenManager(Application_RvcS_ myApplication) {
        this.appContext = myApplication;
        this.appContext.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

        public void showAdIfAvailable() {

            // With an ad showing or none fresh, it loads instead, so a start with nothing ready
            // only prepares an ad for a later start.
            if (!isShowingAd && isAdAvailable()) {
                AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);

                appOpenAd.show(currentActivity);
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            } else {
                loadAd();
            }
        }

    private AdRequest createAdRequest () {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadedWithin(4);
    }

    private boolean wasLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For 4 hours the limit is 14,400,000 ms. While loadTime is still 0 the difference is the
        // whole epoch time, so nothing counts as fresh until loadTime is set.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void loadAd() {

        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenLoadCallback(this);

        AdRequest request = createAdRequest();
        // The int argument is the SDK's orientation parameter, and the outcome arrives later
        // through loadCallback.
        AppOpenAd.load(appContext, adUnitId, request, 1, loadCallback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        showAdIfAvailable();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that was not current, until a
        // later start or resume sets it again.
        currentActivity = null;
    }

    // Accessors used by the ad callbacks
    public static long setLoadTime(AppOpenManager manager, long time) {
        manager.loadTime = time;
        return time;
    }

    public static AppOpenAd setAppOpenAd(AppOpenManager manager, AppOpenAd ad) {
        manager.appOpenAd = ad;
        return ad;
    }

    public static boolean setShowingAd(boolean showing) {
        isShowingAd = showing;
        return showing;
    }
}
