/*
 * Shows the start screen, where a terms checkbox must be ticked before the user moves on, and
 * decides which screen follows. The start button either shows an interstitial first, when ADS_VC
 * is set, or calls openNextScreen directly. openNextScreen reads stored preferences to choose the
 * free/premium chooser, the login screen or the home screen. proceedFromActivity exposes
 * openNextScreen to code outside the class. Back must be pressed twice within two seconds to
 * leave.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import app.ui.listeners.WebviewOpenListener;
import app.ui.listeners.StartActivityDismissCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.WebviewActivity;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Join_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;
import com.belbenor.livetalk.privatevideochat.livu.SelectFreeOrPremiumActivity;

public final class My_StartActivity extends BaseClass {

    private static final int EXIT_INTERVAL_MS = 2000;
    private static String TAG = "";
    private CheckBox termsCheckBox;
    /**
     * Time of the last back press that did not exit. It starts at 0, so the first press never
     * exits.
     */
    private long lastBackPressTime;


    private void openNextScreen() {
        // Logs the Flurry event only on the first pass and then clears the flag, so later launches
        // skip it.
        if (My_AppPreference.getInstance().getBoolean(My_Constants.FIRST_INSTALL)) {
            FlurryAgent.logEvent(Join_RvcS_Call.xorDecode((Object) ""));
            My_AppPreference.getInstance().setBoolean(My_Constants.FIRST_INSTALL, false);
        }

        // An empty NEW_APP value opens the free/premium chooser without finishing this screen, so
        // back returns here. The other two routes finish this screen.
        if (My_AppPreference.getInstance().getString(My_Constants.NEW_APP).equals("")) {
            startActivity(new Intent(this, SelectFreeOrPremiumActivity.class));
        } else {
            // With no stored login id, the login screen opens; otherwise the home screen opens.
            if (Preference.getLoginId().equals("")) {
                Intent intent = new Intent(this, Login_RvcS_Screen.class);
                intent.putExtra("", "");
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, Home_RvcS_Screen.class);
                intent.putExtra(Profile_RvcS_Update.xorDecode((Object) ""), "");
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A second back press within the interval closes the app
        if (lastBackPressTime + EXIT_INTERVAL_MS > System.currentTimeMillis()) {
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), Profile_RvcS_Update.xorDecode((Object) ""), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    private void initViews() {
        // Bound here, after setContentView, because onStartClicked reads it on every tap.
        termsCheckBox = findViewById(R.id.id_checkbox);

        findViewById(R.id.id_img_start).setOnClickListener(v -> onStartClicked(v));
        findViewById(R.id.txt_terms).setOnClickListener(new WebviewOpenListener(this));
        findViewById(R.id.privacy).setOnClickListener(v -> openWebPage(v));
    }

    private void openWebPage(View v) {
        // Passes the privacy policy URL from Preference as an extra for WebviewActivity.
        startActivity(new Intent(this, WebviewActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra(Join_RvcS_Call.xorDecode((Object) ""), Preference.getPrivacyPolicyUrl()));
    }

    private void onStartClicked(View v) {
        // Both branches require the checkbox to be ticked. ADS_VC only decides whether an
        // interstitial with StartActivityDismissCallback comes first or openNextScreen runs at
        // once.
        if (My_AppPreference.getInstance().getBoolean(My_Constants.ADS_VC)) {
            if (termsCheckBox.isChecked()) {
                showInterstitial(new StartActivityDismissCallback(this));
            } else {
                Toast.makeText(this, Profile_RvcS_Update.xorDecode((Object) ""), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (termsCheckBox.isChecked()) {
                openNextScreen();
            } else {
                Toast.makeText(this, Join_RvcS_Call.xorDecode((Object) ""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_start);

        initViews();
    }

    // Static entry point to openNextScreen
    public static void proceedFromActivity(My_StartActivity act) { act.openNextScreen(); }
}
