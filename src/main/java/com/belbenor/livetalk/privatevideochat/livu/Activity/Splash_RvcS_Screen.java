/*
 * Splash activity that asks Firebase for one snapshot of the database root and lets
 * SplashConfigListener handle it. onConfigLoaded then starts the ads, loadAppConfig queries the
 * app server with an AnimationResponseCallback, and showMaintenanceDialog builds a blocking notice
 * from stored maintenance strings.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.AnimationResponseCallback;
import app.ui.listeners.SplashConfigListener;
import app.ui.listeners.SplashImageGetter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.R;

/**
 * The first screen: it reads the remote config, which SplashConfigListener stores, and moves on.
 */
public final class Splash_RvcS_Screen extends BaseClass {

    /**
     * Static fields that nothing in this class reads or writes.
     */
    public static String second = "";
    public static String g_second = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A single-value listener fires once and is then removed, so later database changes do not
        // reach this screen.
        FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new SplashConfigListener(this));
    }

    // The ad settings of the config are stored now, so the ads can load.
    public void onConfigLoaded() {
        initAds();
    }

    public void loadAppConfig() {
        // The base URL is read from preferences at call time, and the callback handles the
        // response asynchronously.
        Api_RvcS_Utils.createCoverApi(Preference.getAppBaseUrl()).getLoadFailure("getLoadFailure", getPackageName())
                .enqueue(new AnimationResponseCallback(this));
    }

    // The app is down for maintenance: the config's notice, and the way to the app that replaces it.
    public static void showMaintenanceDialog(Splash_RvcS_Screen splash) {
        My_AppPreference preference = My_AppPreference.getInstance();
        Dialog dialog = new Dialog(splash);
        dialog.setContentView(R.layout.dialog_maintenance);
        // Not cancelable, so back does not close it, and the splash stays behind the notice.
        dialog.setCancelable(false);
        TextView notice = dialog.findViewById(R.id.txt_maintenance);
        // The logo string becomes the img source, which Html.fromHtml resolves through
        // SplashImageGetter; the heading, app name and description fill the rest.
        notice.setText(Html.fromHtml("<h3>" + preference.getString(My_Constants.MAINTANANCE_HEADING) + "</h3><img src=\""
                + preference.getString(My_Constants.MAINTANANCE_LOGO) + "\"/><p><b>"
                + preference.getString(My_Constants.MAINTANANCE_APP_NAME) + "</b></p><p>"
                + preference.getString(My_Constants.MAINTANANCE_DESCRIPTION) + "</p>", new SplashImageGetter(splash), null));
        // Opens the Play Store listing for the stored package; the button leaves the dialog open.
        dialog.findViewById(R.id.btn_update).setOnClickListener(v -> splash.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + preference.getString(My_Constants.MAINTANANCE_PACKAGE_NAME)))));
        dialog.show();
    }
}
