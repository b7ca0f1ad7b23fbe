/*
 * Lets the user pick the premium or the free path and routes them to the next screen. Premium logs
 * a one-time analytics event, marks the user premium, and opens login or home depending on whether
 * a user id is stored, then finishes this screen. Free shows an interstitial from the base class
 * and passes a dismiss listener that holds this activity. launchNextScreen is the static way into
 * the private free-path routing, which chooses the main, question, permission or profile screen
 * from the stored name, answer and granted permissions.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import app.ui.listeners.InterstitialDismissListener2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.QuestionActivity;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_MainActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_NeedPermissionActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_ProfileActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

/**
 * Screen for choosing between the free and the premium flow.
 */
public final class SelectFreeOrPremiumActivity extends BaseClass {

    private static String TAG = "";

    @Override
    public void onBackPressed() {

        // finishAffinity closes this activity and every activity below it with the same affinity
        // in the task, so Back leaves the app instead of going back to an earlier screen.
        finishAffinity();
    }

    /**
     * Being static and taking the activity as an argument, this lets code outside the class start
     * the private routing.
     */
    public static void launchNextScreen(SelectFreeOrPremiumActivity selectFreeOrPremiumActivity) {

        selectFreeOrPremiumActivity.startNextScreen();

    }

    // Picks the next screen of the free flow from the stored profile and granted permissions
    private void startNextScreen() {
        // The event is logged only the first time the free path is taken; clearing the flag stops
        // it from being logged again.
        if(My_AppPreference.getInstance().getBoolean(My_Constants.FIRST_FREE)) {
            FlurryAgent.logEvent(GoogleAds.decodeString(""));
            My_AppPreference.getInstance().setBoolean(My_Constants.FIRST_FREE, false);
        }
        // The SDK check comes first, so on versions below M the && stops before
        // checkSelfPermission is reached. On those versions a user with a stored name falls
        // through to the else-if branch.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && !My_AppPreference.getInstance().getString(My_Constants.NAME_VC).equals("") &&
                (checkSelfPermission(CheckSubscription1Year.decodeString("")) == PackageManager.PERMISSION_GRANTED)
                && (checkSelfPermission(GoogleAds.decodeString("")) == PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(CheckSubscription1Year.decodeString("")) == PackageManager.PERMISSION_GRANTED)) {

            Intent intent = new Intent(SelectFreeOrPremiumActivity.this, My_MainActivity.class);
            // SINGLE_TOP reuses the target activity if it is already on top of the stack. This
            // screen stays open on the free path, unlike on the premium path.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        else if (!My_AppPreference.getInstance().getString(My_Constants.NAME_VC).equals("")) {

            if (My_AppPreference.getInstance().getString(My_Constants.ANS).equals("")) {
                Intent intent = new Intent(activity, QuestionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(SelectFreeOrPremiumActivity.this, My_NeedPermissionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

        }
        else {
            // With no stored name, the profile screen always comes first, whatever the permissions
            // are.
            Intent intent = new Intent(SelectFreeOrPremiumActivity.this, My_ProfileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }




    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_free_or_premium);
    }

    /**
     * Takes a View so it can be attached as a click handler from the layout.
     */
    public void OnPrimium(View view) {

        if(My_AppPreference.getInstance().getBoolean(My_Constants.FIRST_PREMIUM)) {
            FlurryAgent.logEvent(GoogleAds.decodeString(""));
            My_AppPreference.getInstance().setBoolean(My_Constants.FIRST_PREMIUM, false);
        }

        // Premium is set before the branch, so both the login screen and the home screen see it.
        Preference.setPremium(true);

        if(Preference.getUserId().equals("")) {
            Intent intent = new Intent(SelectFreeOrPremiumActivity.this, Login_RvcS_Screen.class);
            intent.putExtra("", "");
            startActivity(intent);
            // Finishing here means Back from the next screen does not return to this chooser.
            SelectFreeOrPremiumActivity.this.finish();
        }
        else {
            Intent intent = new Intent(SelectFreeOrPremiumActivity.this, Home_RvcS_Screen.class);
            intent.putExtra(CheckSubscription1Year.decodeString(""), "");
            startActivity(intent);
            SelectFreeOrPremiumActivity.this.finish();
        }
    }

    /**
     * This method does no navigation itself; what happens after the ad is left to the listener
     * passed to showInterstitial.
     */
    public void OnFree(View view) {
        showInterstitial(new InterstitialDismissListener2(SelectFreeOrPremiumActivity.this));
    }
}
