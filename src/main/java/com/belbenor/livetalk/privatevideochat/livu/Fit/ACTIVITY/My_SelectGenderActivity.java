/*
 * Lets the user choose which gender to match with and, for the female choice, can run an in-app
 * purchase before moving on. onCreate inflates the layout and calls bindViews, which binds the
 * billing service and wires the three choice buttons and the start button. The current choice is
 * kept in selectedGender and mirrored into My_AppPreference, and onStartMatchClicked reads it.
 * When the female choice meets the one-time-purchase flag, launchPurchase starts a buy intent with
 * request code 1003, and onActivityResult passes the result to a SelectGenderTask on a new thread.
 * The static helpers expose private state and actions to the helper classes built here.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import app.ui.listeners.SelectGenderTask;
import app.ui.listeners.GenderBillingConnection;
import app.ui.listeners.PurchaseCoinCallback;
import app.ui.listeners.GenderSelectDismissCallback;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.android.vending.billing.IInAppBillingService;
import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MediaType;

/**
 * The billing service field is filled only through setBillingService, and launchPurchase does
 * nothing until it is set.
 */
public final class My_SelectGenderActivity extends BaseClass {

    private ImageView maleImage, allImage, femaleImage;
    private ImageView maleSelectedImage, allSelectedImage, femaleSelectedImage;
    /**
     * Holds "male", "female" or the value set by onAllClicked; only the "female" value changes
     * what the start button does.
     */
    public String selectedGender = "";
    private ImageView startMatchImage;
    private static String TAG = "SelectGenderActivity";

    /**
     * Kept as a field so that a dialog already on screen can be dismissed before a new one is
     * shown.
     */
    private Dialog congratsDialog;

    /**
     * Stays null until something outside this class calls setBillingService.
     */
    private IInAppBillingService billingHelper;
    private ServiceConnection serviceConnection;

    /**
     * Binding comes first, so the service connection has as much time as possible to finish before
     * the user taps start.
     */
    private void bindViews() {

        bindBillingService();

        maleImage = findViewById(R.id.id_img_male);
        allImage = findViewById(R.id.id_img_all);
        femaleImage = findViewById(R.id.id_img_female);

        maleSelectedImage = findViewById(R.id.id_img_male_selected);
        allSelectedImage = findViewById(R.id.id_img_all_selected);
        femaleSelectedImage = findViewById(R.id.id_img_female_selected);

        startMatchImage = findViewById(R.id.id_img_start_match);
        ImageView imageView = findViewById(R.id.img_crown);
        Glide.with(this).load(R.raw.crown).into(imageView);

        // Resets the stored gender each time the screen is built, so an earlier session's choice
        // is not reused before the user picks again.
        My_AppPreference.getInstance().setString(My_Constants.SELECTED_GENDER_VC, BuyCoi_RvcS_nModel.decodeXor((Object) ""));

        maleImage.setOnClickListener(view -> onMaleClicked(view));
        femaleImage.setOnClickListener(view -> onFemaleClicked(view));
        allImage.setOnClickListener(view -> onAllClicked(view));

        startMatchImage.setOnClickListener(view -> onStartMatchClicked(view));
    }

    /**
     * Only the female choice is handled here; any other choice shows an interstitial, and its
     * dismiss callback receives this activity.
     */
    private void onStartMatchClicked(View view) {
        if (selectedGender.equals("female")) {
            // While the one-time-purchase flag is true, the female SKU must be bought first.
            // showPurchaseSuccess later sets the flag to false, so the next tap skips this branch.
            if (My_AppPreference.getInstance().getBoolean(My_Constants.ONE_TIME_PURCHASE)) {
                launchPurchase(My_AppPreference.getInstance().getString(My_Constants.FEMALE_SKU));
            } else {
                Preference.setFirstTime(false);

                // A user id equal to the literal means the user is not logged in yet, so the login
                // screen opens instead of home; either way this activity finishes.
                if (Preference.getUserId().equals("")) {

                    Intent intent = new Intent(this, Login_RvcS_Screen.class);
                    intent.putExtra("", My_AppPreference.getInstance().getString(My_Constants.FEMALE_SKU));
                    startActivity(intent);
                    finish();

                } else {

                    Intent intent = new Intent(this, Home_RvcS_Screen.class);
                    intent.putExtra(MediaType.decodeString(""), "false");
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            showInterstitial(new GenderSelectDismissCallback(this));
        }
    }

    /**
     * A bind failure is swallowed, which leaves the billing service null and makes launchPurchase
     * a silent no-op.
     */
    public void bindBillingService() {

        try {

            serviceConnection = new GenderBillingConnection(this);
            Intent serviceIntent = new Intent(MediaType.decodeString(""));
            serviceIntent.setPackage(BuyCoi_RvcS_nModel.decodeXor((Object) ""));
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
        }
    }

    private void onMaleClicked(View view) {

        selectedGender = "male";
        My_AppPreference.getInstance().setString(My_Constants.SELECTED_GENDER_VC, "male");
        maleSelectedImage.setVisibility(View.VISIBLE);
        allSelectedImage.setVisibility(View.GONE);
        femaleSelectedImage.setVisibility(View.GONE);

    }

    /**
     * Saves the choice to Preference before starting the call screen. SINGLE_TOP reuses an
     * existing call activity if it is already on top.
     */
    private void goToCallActivity() {
        Preference.setSelectedGender(selectedGender);
        Intent intent = new Intent(this, My_SelectCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(BuyCoi_RvcS_nModel.decodeXor((Object) ""), "");
        startActivity(intent);
    }

    private void onFemaleClicked(View view) {

        selectedGender = "female";
        My_AppPreference.getInstance().setString(My_Constants.SELECTED_GENDER_VC, "female");
        femaleSelectedImage.setVisibility(View.VISIBLE);
        maleSelectedImage.setVisibility(View.GONE);
        allSelectedImage.setVisibility(View.GONE);
    }

    /**
     * Unlike the male and female handlers, this stores a decoded value in the preference rather
     * than the literal kept in selectedGender.
     */
    private void onAllClicked(View view) {

        selectedGender = "";
        My_AppPreference.getInstance().setString(My_Constants.SELECTED_GENDER_VC, MediaType.decodeString(""));
        allSelectedImage.setVisibility(View.VISIBLE);
        maleSelectedImage.setVisibility(View.GONE);
        femaleSelectedImage.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle  bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.lay_activity_select_gender);
        bindViews();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent purchaseIntent) {
        super.onActivityResult(requestCode, responseCode, purchaseIntent);
        // 1003 is the request code used when launching the purchase flow
        if (requestCode == 1003 && responseCode == RESULT_OK) {
            String purchaseData = purchaseIntent.getStringExtra("INAPP_PURCHASE_DATA");
            // The purchase data is handled on a background thread because the task is given this
            // activity and may reach it back through the static helpers.
            new Thread(new SelectGenderTask(this, purchaseData)).start();
        }
    }

    /**
     * These static accessors let classes outside this one read and write the private billingHelper
     * field.
     */
    public static IInAppBillingService getBillingService(My_SelectGenderActivity activity) {
        return activity.billingHelper;
    }

    public static IInAppBillingService setBillingService(My_SelectGenderActivity activity, IInAppBillingService service) {
        activity.billingHelper = service;
        return service;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Forwards to the private goToCallActivity so helper classes can start the next screen.
     */
    public static void launchCallActivity(My_SelectGenderActivity activity) {
        activity.goToCallActivity();
    }

    public static void notifyPurchaseSuccess(My_SelectGenderActivity activity) {
        activity.showPurchaseSuccess();
    }

    /**
     * The 3 passed to getBuyIntent is the billing API version. The 1003 request code must match
     * the check in onActivityResult, or the purchase result is ignored.
     */
    private void launchPurchase(String sku) {

        if (billingHelper != null) {
            try {

                Bundle buyIntentBundle = billingHelper.getBuyIntent(3, getPackageName(), sku, "inapp", MediaType.decodeString(""));
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // The empty Intent and the zero flags, mask and extras mean no extra intent data
                // is added to the sender.
                startIntentSenderForResult(pendingIntent.getIntentSender(), 1003, new Intent(), 0, 0, 0);
            } catch (RemoteException | IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs from the congrats dialog's done button, so it only happens after a purchase succeeds.
     */
    private void onCongratsDone(View view) {

        if (Preference.getUserId().equals("")) {

            Intent intent = new Intent(this, Login_RvcS_Screen.class);
            intent.putExtra("", My_AppPreference.getInstance().getString(My_Constants.FEMALE_SKU));
            startActivity(intent);
            finish();

        } else {

            // showPurchaseSuccess sets the purchased flag just before this, so after that dialog
            // the server check always runs when the user is logged in.
            if (Preference.isPurchased()) {
                verifyPurchase(My_AppPreference.getInstance().getString(My_Constants.FEMALE_SKU), "");
            }

            Preference.setFirstTime(false);
            Intent intent = new Intent(this, Home_RvcS_Screen.class);
            intent.putExtra(BuyCoi_RvcS_nModel.decodeXor((Object) ""), "false");
            startActivity(intent);
            finish();
        }
    }



    /**
     * Every step sits inside a try block, and the isFinishing check keeps a dialog from being
     * shown on an activity that is closing.
     */
    private void showPurchaseSuccess() {

        try {

            if (!isFinishing()) {
                if (congratsDialog != null && congratsDialog.isShowing()) {
                    congratsDialog.dismiss();
                }

                congratsDialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_Alert);
                congratsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                congratsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                congratsDialog.setContentView(R.layout.dialog_congrats);
                congratsDialog.setCancelable(false);
                congratsDialog.show();

                // Clearing the one-time flag here sends the next female start through the login or
                // home branch instead of another purchase.
                My_AppPreference.getInstance().setBoolean(My_Constants.ONE_TIME_PURCHASE, false);
                Preference.setPurchased(true);

                ImageView doneImageView = congratsDialog.findViewById(R.id.img_done);
                ImageView congratsClose = congratsDialog.findViewById(R.id.img_close);
                FlurryAgent.logEvent(MediaType.decodeString(""));
                doneImageView.setOnClickListener(view -> onCongratsDone(view));

            }

        } catch (Exception e) {
        }

    }

    /**
     * The progress dialog shown here is left for PurchaseCoinCallback, which receives this
     * activity, to handle when the request finishes.
     */
    public void verifyPurchase(String productId, String orderId) {
        try {
            Utils_RvcS_.showProgressDialog(this);
            Api_RvcS_Utils.createChatApi(Preference.getBaseUrl()).purchaseCoin(Preference.getAuthToken(), Preference.getUserId(), productId, orderId, getPackageName()).enqueue(new PurchaseCoinCallback(this));

        } catch (Exception e) {

            Utils_RvcS_.showProgressDialog(this);
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinds only if bindBillingService created a connection; a null connection means binding
        // was never attempted.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
    }
}
