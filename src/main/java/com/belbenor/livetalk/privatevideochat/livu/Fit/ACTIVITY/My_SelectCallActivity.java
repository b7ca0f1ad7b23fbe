/*
 * Lets the user pick a normal or VIP call, and sends each choice through either a start dialog or
 * an interstitial ad before any call screen opens. Both buttons read the ONE_TIME_POPUP
 * preference. When it is set, showPopup builds a dialog whose start button carries the call type
 * (0 normal, 1 VIP). Otherwise showInterstitial runs with a listener object built from this
 * activity. On each resume, a matching string extra in the launching intent triggers
 * checkCallStatus, which queues a start-video-call request whose reply goes to
 * SelectCallResponseHandler.
 */
package com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY;

import app.ui.listeners.SelectCallDismissListener;
import app.ui.listeners.SelectCallDismissListener2;
import app.ui.listeners.SelectCallResponseHandler;
import app.ui.listeners.InterstitialDismissListener;
import app.ui.listeners.StartPopupClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Event_Utils;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.FirstTimeLaunch;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

public final class My_SelectCallActivity extends BaseClass {

    /**
     * Empty tag shared by every log call here and returned by getTag.
     */
    private static String TAG = "";
    private LinearLayout topLayout;
    /**
     * Holds the current start dialog; showPopup replaces it and getDialog exposes it.
     */
    private Dialog dialog;
    private NativeAdLayout adLayout;
    private LinearLayout bottomLayout;


    /**
     * Maps the call type to a screen: 0 starts My_ConnectingActivity, 1 starts My_VIPCallActivity,
     * and any other value opens nothing. SINGLE_TOP reuses an instance already at the top of the
     * stack instead of stacking a duplicate.
     */
    private void openCallScreen(int selected_call_type) {

        if (selected_call_type == 0) { //Normal
            Intent intent = new Intent(this, My_ConnectingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (selected_call_type == 1) { //VIP
            Intent intent = new Intent(this, My_VIPCallActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    private void onVipClicked(View v) {
        FirstTimeLaunch firstTimeLaunch = new FirstTimeLaunch(this);
        My_LogUtils.logWarning(TAG, CheckSubscription1Year.decodeString("") + firstTimeLaunch.isFirstTimeAutoChat());

        // When the flag is set, the dialog is shown with type 1. When it is unset, an interstitial
        // is shown instead and InterstitialDismissListener receives this activity.
        if (My_AppPreference.getInstance().getBoolean(My_Constants.ONE_TIME_POPUP)) {
            showPopup(1);
        } else {
            showInterstitial(new InterstitialDismissListener(this));
        }
    }

    private void onCallClicked(View v) {
        FirstTimeLaunch firstTimeLaunch = new FirstTimeLaunch(this);
        My_LogUtils.logWarning(TAG, Api_RvcS_Event_Utils.decodeEventString((Object) "") + firstTimeLaunch.isFirstTimeAutoChat());

        // Same check as the VIP button, but it passes type 0 and uses SelectCallDismissListener2
        // for the interstitial.
        if (My_AppPreference.getInstance().getBoolean(My_Constants.ONE_TIME_POPUP)) {
            showPopup(0);
        } else {
            showInterstitial(new SelectCallDismissListener2(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_activity_select_call);

        bindClickListeners();

    }

    private void showPopup(int selected_call_type) {
        try {
            // Skips the dialog while the activity is finishing, since showing a window on an
            // activity that is going away can throw.
            if (!isFinishing()) {
                // Dismisses any earlier dialog first, so it is not left on screen once the field
                // points at the new one.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new Dialog(this);
                // Not cancelable, so back presses and outside taps do not close it; only its own
                // buttons act on it.
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_start);
                dialog.show();

                // The views are looked up after setContentView and show, once the dialog's layout
                // is in place. The start button gets the call type and the close icon gets this
                // activity.
                ImageView txt_start = dialog.findViewById(R.id.txt_start);
                ImageView ic_close = dialog.findViewById(R.id.ic_close);

                txt_start.setOnClickListener(new StartPopupClickListener(this, selected_call_type));
                ic_close.setOnClickListener(new SelectCallDismissListener(this));
            }
        } catch (Exception e) {
            My_LogUtils.logWarning(TAG, CheckSubscription1Year.decodeString("") + e.getMessage());
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (getIntent() != null) {
            My_LogUtils.logWarning(TAG, Api_RvcS_Event_Utils.decodeEventString((Object) "") + getIntent().getStringExtra(CheckSubscription1Year.decodeString("")));
            // The status request goes out only when this extra equals the expected value; for any
            // other value, resume does nothing more.
            if (getIntent().getStringExtra(Api_RvcS_Event_Utils.decodeEventString((Object) "")).equals(CheckSubscription1Year.decodeString(""))) {
                checkCallStatus();
            }
        }
    }

    private void bindClickListeners() {
        // Normal Call
        findViewById(R.id.id_ll_call).setOnClickListener(v -> onCallClicked(v));

        // VIP Call
        findViewById(R.id.id_ll_vip).setOnClickListener(v -> onVipClicked(v));
    }

    // Static accessors
    public static Dialog getDialog(My_SelectCallActivity act) { return act.dialog; }
    /**
     * These accessors let code outside this class read the private dialog and tag and open a call
     * screen by type.
     */
    public static String getTag() { return TAG; }
    public static void openCallScreenFor(My_SelectCallActivity act, int selected) { act.openCallScreen(selected); }

    private void checkCallStatus() {
        // Sends the auth token together with the user and channel ids held in static fields of
        // My_ConnectingActivity. The request is enqueued, so the reply arrives later in
        // SelectCallResponseHandler rather than blocking onResume.
        Api_RvcS_Utils.createVideoApi(Preference.getApiBaseUrl())
                .startVideoCall(Preference.getAuthToken(), My_ConnectingActivity.userId, My_ConnectingActivity.channelId)
                .enqueue(new SelectCallResponseHandler(this));
    }
}
