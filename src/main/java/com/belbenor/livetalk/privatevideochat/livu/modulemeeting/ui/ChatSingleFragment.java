/*
 * Runs the in-call control panel for a one-to-one chat and the two modal dialogs it opens. When
 * the fragment is attached it reads the call flags and report data from its arguments; the control
 * layout is inflated once, and its mute, hang-up, camera and speaker buttons are handed to
 * separate listener objects. Those listeners read and write this fragment's private state through
 * the static accessors, so the flags live here while the click behaviour lives in the listener
 * classes. The report dialog and the subscription dialog are rebuilt each time they open. Purchase
 * results come back through onActivityResult and are processed on new threads, and report and
 * status requests go out as asynchronous API calls with callback objects.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui;

import app.ui.listeners.ChatFragmentClickListener;
import app.ui.listeners.ChatSingleClickListener;
import app.ui.listeners.ChatSingleClickListener2;
import app.ui.listeners.CharCountWatcher;
import app.ui.listeners.HangUpClickListener;
import app.ui.listeners.HideToastBackRunnable;
import app.ui.listeners.MuteToggleListener;
import app.ui.listeners.PurchaseVerifyTask;
import app.ui.listeners.ReasonCountWatcher;
import app.ui.listeners.ReportCallback;
import app.ui.listeners.ReportClickListener;
import app.ui.listeners.ChatReportCallback;
import app.ui.listeners.SpeakerToggleListener;
import app.ui.listeners.SubscriptionRequestTask;
import app.ui.listeners.ChatSubscriptionRunnable;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Event_Utils;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Year;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription3Months;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.VideoProfile;

/**
 * The host must be a ChatSingleActivity, because onAttach casts getActivity() to that type and the
 * dialogs call its remoteDisconnect flag and endCall().
 */
public final class ChatSingleFragment extends Fragment {

    /**
     * Used by every logError call here and exposed through getLogTag so the listener classes can
     * log under the same tag.
     */
    private static final String TAG = ChatSingleFragment.class.getSimpleName();

    // ------------------------------------------------------------------ //
    //  UI references                                                       //
    // ------------------------------------------------------------------ //
    public View rootView;

    /**
     * Only one of tvCamera and tvHandFree is visible, depending on isVideoCall.
     */
    private TextView tvMute;
    private TextView tvHangUp;
    private TextView tvCamera;
    private TextView tvHandFree;

    /**
     * Only exposed to listeners through getBlurLayout; its visibility is not changed anywhere in
     * this class.
     */
    private RelativeLayout rlBlur;

    // ------------------------------------------------------------------ //
    //  State
    // ------------------------------------------------------------------ //
    private boolean blurVisible = true;
    /**
     * muted and speakerOn start false and change only through setMuted and setSpeakerOn, which the
     * toggle listeners call.
     */
    private boolean muted;
    private boolean speakerOn;
    private boolean isStateChanged = false;
    /**
     * Starts from the fragment arguments and can later be overwritten by listeners through
     * setCallAccepted.
     */
    private boolean isCallAccepted;
    /**
     * Must be set before bindViews runs, which onAttach guarantees because attach precedes
     * onCreateView.
     */
    private boolean isVideoCall;
    /**
     * Stays empty until a plan card is tapped; the cards set it to "1", "2" or "3", and
     * onPurchaseClick does nothing while it is empty.
     */
    public String selectedPlan = "";
    private String reportSubject;
    private String reportTitle;
    /**
     * Filled from an int argument and widened to long; it is the value that sendReport submits.
     */
    private long slotIndex;

    // ------------------------------------------------------------------ //
    //  Reference to the host Activity
    // ------------------------------------------------------------------ //
    private ChatSingleActivity activity;

    /**
     * Its click handler is wired in bindViews and receives this fragment.
     */
    public ImageView img_report;

    // ------------------------------------------------------------------ //
    //  Fragment lifecycle
    // ------------------------------------------------------------------ //

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is cast rather than the context parameter, and a host of any other type
        // throws ClassCastException here.
        activity = (ChatSingleActivity) getActivity();

        // Without arguments both booleans stay false and the strings stay null, so bindViews then
        // takes the voice-call branch.
        Bundle args = getArguments();
        if (args != null) {
            isVideoCall    = args.getBoolean(VideoProfile.decodeString(""));
            isCallAccepted = args.getBoolean(Api_RvcS_Event_Utils.decodeEventString((Object) ""));
            reportTitle    = args.getString(VideoProfile.decodeString(""));
            slotIndex      = args.getInt(Api_RvcS_Event_Utils.decodeEventString((Object) ""));
            reportSubject  = args.getString(VideoProfile.decodeString(""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstance) {
        // rootView survives view destruction, so binding and listener setup run only on the first
        // onCreateView and later calls return the same view without wiring listeners a second
        // time.
        if (rootView == null) {
            rootView = inflateView(inflater, parent, savedInstance);
            bindViews(rootView);
            setupControlListeners();
        }
        return rootView;
    }

    // ------------------------------------------------------------------ //
    //  Static accessors used by the listener classes
    // ------------------------------------------------------------------ //

    public static RelativeLayout getBlurLayout(ChatSingleFragment fragment) {
        // Each static accessor takes the fragment explicitly so the listener classes can reach
        // private fields and methods without instance getters.
        return fragment.rlBlur;
    }

    public static TextView getHandFreeView(ChatSingleFragment fragment) {
        return fragment.tvHandFree;
    }

    public static ChatSingleActivity getChatActivity(ChatSingleFragment fragment) {
        return fragment.activity;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static String getReportTitle(ChatSingleFragment fragment) {
        return fragment.reportTitle;
    }

    public static void openCameraDialog(ChatSingleFragment fragment) {
        fragment.showCameraDialog();
    }

    public static boolean isStateChanged(ChatSingleFragment fragment) {
        return fragment.isStateChanged;
    }

    public static boolean setBlurVisible(ChatSingleFragment fragment, boolean visible) {
        // Returns the value it was given so a caller can assign and test it in one expression; it
        // only changes the flag, not rlBlur.
        fragment.blurVisible = visible;
        return visible;
    }

    public static TextView getMuteView(ChatSingleFragment fragment) {
        return fragment.tvMute;
    }

    public static void closeCameraDialog(ChatSingleFragment fragment) {
        fragment.dismissCameraDialog();
    }

    public static boolean isCallAccepted(ChatSingleFragment fragment) {
        return fragment.isCallAccepted;
    }

    public static boolean setCallAccepted(ChatSingleFragment fragment, boolean accepted) {
        // Like setBlurVisible, this echoes its argument back to the caller.
        fragment.isCallAccepted = accepted;
        return accepted;
    }

    public static void openReportDialog(ChatSingleFragment fragment) {
        fragment.showReportDialog();
    }

    public static boolean isBlurVisible(ChatSingleFragment fragment) {
        return fragment.blurVisible;
    }

    public static boolean isMuted(ChatSingleFragment fragment) {
        return fragment.muted;
    }

    public static void setMuted(ChatSingleFragment fragment, boolean muted) {
        fragment.muted = muted;
    }

    public static boolean isSpeakerOn(ChatSingleFragment fragment) {
        return fragment.speakerOn;
    }

    public static void setSpeakerOn(ChatSingleFragment fragment, boolean speakerOn) {
        fragment.speakerOn = speakerOn;
    }

    // ------------------------------------------------------------------ //
    //  View initialisation
    // ------------------------------------------------------------------ //

    private View inflateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstance) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // parent itself.
        return inflater.inflate(R.layout.wr_fragment_room_control_single, parent, false);
    }

    /**
     * Called only from onCreateView, after onAttach has filled isVideoCall from the arguments.
     */
    private void bindViews(View root) {
        tvMute      = root.findViewById(R.id.wr_switch_mute);
        tvHangUp    = root.findViewById(R.id.wr_switch_hang_up);
        tvCamera    = root.findViewById(R.id.wr_switch_camera);
        tvHandFree  = root.findViewById(R.id.wr_hand_free);
        img_report = root.findViewById(R.id.img_report);
        rlBlur = root.findViewById(R.id.rl_blur);

        // GONE removes the hidden button from layout, so video calls show the camera switch in its
        // place and voice calls show the hand-free switch.
        if (isVideoCall) {
            tvHandFree.setVisibility(View.GONE);
            tvCamera.setVisibility(View.VISIBLE);
        } else {
            tvHandFree.setVisibility(View.VISIBLE);
            tvCamera.setVisibility(View.GONE);
        }
        img_report.setOnClickListener(new ChatFragmentClickListener(this));
    }

    /**
     * Replaced with a new Dialog on every showReportDialog call.
     */
    private Dialog reportDialog;
    /**
     * Set true once the report dialog is shown and cleared by the close icon in
     * onReportDialogCancel.
     */
    public boolean reportDialogOpen;
    /**
     * These public views are null until showReportDialog runs; they stay public so the text
     * watchers and report listeners can read the dialog's inputs.
     */
    public ImageView imgOne;
    public TextView txtName, txtCharCount;
    public EditText edtReportReason, edtReason;
    public LinearLayout llOther;
    public TextView txtReason;

    private void showReportDialog() {
        try {
            // Showing a dialog window for a finishing activity would fail, so the whole build is
            // skipped in that case.
            if (!activity.isFinishing()) {
                // Any previous report dialog is closed first so only one is on screen.
                if (reportDialog != null && reportDialog.isShowing())
                    reportDialog.dismiss();
                reportDialog = new Dialog(activity);
                // requestWindowFeature must come before setContentView, or the dialog throws when
                // the feature is requested.
                reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                reportDialog.setContentView(R.layout.dialog_report);
                // Back presses and outside touches do not close it; only the close icon or the
                // report and block actions can.
                reportDialog.setCancelable(false);
                reportDialog.show();
                reportDialogOpen = true;

                llOther = reportDialog.findViewById(R.id.ll_other);
                edtReportReason = reportDialog.findViewById(R.id.edt_report_reason);
                txtCharCount = reportDialog.findViewById(R.id.txt_char);
                imgOne = reportDialog.findViewById(R.id.image_1);
                txtName = reportDialog.findViewById(R.id.txtName);
                edtReason = reportDialog.findViewById(R.id.edt_reason);
                txtReason = reportDialog.findViewById(R.id.txtReason);

                RadioButton radioButton1 = reportDialog.findViewById(R.id.radio_1);
                RadioButton radioButton2 = reportDialog.findViewById(R.id.radio_2);
                RadioButton radioButton3 = reportDialog.findViewById(R.id.radio_3);
                RadioButton radioButton4 = reportDialog.findViewById(R.id.radio_4);
                RadioButton radioButton5 = reportDialog.findViewById(R.id.radio_5);
                RadioButton radioButton6 = reportDialog.findViewById(R.id.radio_6);
                RadioButton radioButton7 = reportDialog.findViewById(R.id.radio_7);
                RadioButton radioButton8 = reportDialog.findViewById(R.id.radio_8);

                ImageView imgClose = reportDialog.findViewById(R.id.img_close);
                TextView txtReport = reportDialog.findViewById(R.id.txt_report);
                TextView txtBlock = reportDialog.findViewById(R.id.txt_block);

                // Glide is tied to this fragment's lifecycle; the image URL is the stored base URL
                // followed by the current profile path.
                Glide.with(this).load(Preference.getImageBaseUrl() + Application_RvcS_.strProfile).into(imgOne);
                txtName.setText(Application_RvcS_.strName);

                // The free-text section stays hidden until the last radio option is chosen.
                llOther.setVisibility(View.GONE);
                // Both watchers get the fragment so they can reach the public dialog fields
                // declared above.
                edtReportReason.addTextChangedListener(new CharCountWatcher(this));
                edtReason.addTextChangedListener(new ReasonCountWatcher(this));

                // All eight radio buttons share one handler that branches on the clicked view's
                // id.
                radioButton1.setOnClickListener(this::onReportReasonSelected);
                radioButton2.setOnClickListener(this::onReportReasonSelected);
                radioButton3.setOnClickListener(this::onReportReasonSelected);
                radioButton4.setOnClickListener(this::onReportReasonSelected);
                radioButton5.setOnClickListener(this::onReportReasonSelected);
                radioButton6.setOnClickListener(this::onReportReasonSelected);
                radioButton7.setOnClickListener(this::onReportReasonSelected);
                radioButton8.setOnClickListener(this::onReportReasonSelected);
                imgClose.setOnClickListener(this::onReportDialogCancel);
                txtReport.setOnClickListener(new ReportClickListener(this));
                txtBlock.setOnClickListener(new ChatSingleClickListener2(this));
            }
        } catch (Exception e) {
            // Any failure while building the dialog is only logged, so the dialog may be left
            // shown but only partly wired.
            My_LogUtils.logError(TAG, VideoProfile.decodeString("") + e.getMessage());
        }
    }


    /**
     * When the remote side has already disconnected, closing the report also ends the call; the
     * dialog is dismissed first in both branches.
     */
    private void onReportDialogCancel(View view) {
        reportDialogOpen = false;
        if (activity.remoteDisconnect) {
            reportDialog.dismiss();
            activity.endCall();
        } else {
            reportDialog.dismiss();
        }
    }

    /**
     * The first seven options hide the free-text section and the eighth shows it; a click that
     * leaves the button unchecked changes nothing, and any other id is ignored.
     */
    public void onReportReasonSelected(View view) {
        boolean isChecked = ((RadioButton) view).isChecked();
        int viewId = view.getId();

        if (viewId == R.id.radio_1 || viewId == R.id.radio_2 || viewId == R.id.radio_3 || viewId == R.id.radio_4 || viewId == R.id.radio_5 || viewId == R.id.radio_6 || viewId == R.id.radio_7) {
            if (isChecked) {
                llOther.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.radio_8) {
            if (isChecked) {
                llOther.setVisibility(View.VISIBLE);
            }
        }
    }

    // ------------------------------------------------------------------ //
    //  Control listeners
    // ------------------------------------------------------------------ //

    private void setupControlListeners() {
        // Each listener receives this fragment and reaches its state through the static accessors.
        tvMute.setOnClickListener(new MuteToggleListener(this));
        tvHangUp.setOnClickListener(new HangUpClickListener(this));
        tvCamera.setOnClickListener(new ChatSingleClickListener(this));
        tvHandFree.setOnClickListener(new SpeakerToggleListener(this));
    }


    /**
     * Set true when the subscription dialog is shown and cleared in dismissCameraDialog.
     */
    public boolean cameraDialogOpen;

    /**
     * Follows the same build sequence as showReportDialog: finishing check, dismiss any old
     * instance, untitled transparent window, non-cancelable, then bind views.
     */
    private void showCameraDialog() {
        try {
            if (!activity.isFinishing()) {
                if (cameraDialog != null && cameraDialog.isShowing())
                    cameraDialog.dismiss();
                cameraDialog = new Dialog(activity);
                cameraDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                cameraDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                cameraDialog.setContentView(R.layout.dialog_camera_sub);
                cameraDialog.setCancelable(false);
                cameraDialog.show();
                cameraDialogOpen = true;

                cardOneWeek = cameraDialog.findViewById(R.id.card_one_week);
                cardOneYear = cameraDialog.findViewById(R.id.card_one_year);
                cardThreeMonth = cameraDialog.findViewById(R.id.card_three_month);
                txtDiscountOne = cameraDialog.findViewById(R.id.txt_discount_one);
                txtDiscountTwo = cameraDialog.findViewById(R.id.txt_discount_two);
                txtDiscountThree = cameraDialog.findViewById(R.id.txt_discount_three);
                txtPeriodOne = cameraDialog.findViewById(R.id.txt_period_one);
                txtPeriodTwo = cameraDialog.findViewById(R.id.txt_period_two);
                txtPeriodThree = cameraDialog.findViewById(R.id.txt_period_three);

                ImageView imgBack = cameraDialog.findViewById(R.id.img_back_dialog);
                ImageView imgContinue = cameraDialog.findViewById(R.id.img_continue);

                txtMonth1 = cameraDialog.findViewById(R.id.txtMonth1);
                txtMonth2 = cameraDialog.findViewById(R.id.txtMonth2);
                txtMonth3 = cameraDialog.findViewById(R.id.txtMonth3);
                // The three plan labels come straight from stored preference values.
                txtMonth1.setText(My_AppPreference.getInstance().getString(My_Constants.BCT1));
                txtMonth2.setText(My_AppPreference.getInstance().getString(My_Constants.BCT2));
                txtMonth3.setText(My_AppPreference.getInstance().getString(My_Constants.BCT3));

                // Each plan is bound with its own stored product id and its own period and
                // discount views: three months uses BC1 with the "one" views, one week BC2 with
                // "two", one year BC3 with "three".
                Subscription3Months.bindPurchaseService(requireActivity(), My_AppPreference.getInstance().getString(My_Constants.BC1), txtPeriodOne, txtDiscountOne);
                Subscription1Week.bindPurchaseService(requireActivity(), My_AppPreference.getInstance().getString(My_Constants.BC2), txtPeriodTwo, txtDiscountTwo);
                Subscription1Year.bindPurchaseService(requireActivity(), My_AppPreference.getInstance().getString(My_Constants.BC3), txtPeriodThree, txtDiscountThree);

                imgContinue.setOnClickListener(this::onPurchaseClick);
                imgBack.setOnClickListener(this::onCameraDialogCancelClick);
                // The cards write the plan code that onPurchaseClick maps back to the same
                // product: cardThreeMonth gives "1" (BC1), cardOneWeek "2" (BC2), cardOneYear "3"
                // (BC3).
                cardOneWeek.setOnClickListener(this::onPlanOneSelected);
                cardOneYear.setOnClickListener(this::onPlanTwoSelected);
                cardThreeMonth.setOnClickListener(this::onPlanThreeSelected);

            }
        } catch (Exception e) {
            My_LogUtils.logError(TAG, Api_RvcS_Event_Utils.decodeEventString((Object) "") + e.getMessage());
        }
    }

    private CardView cardOneWeek, cardOneYear, cardThreeMonth;
    private TextView txtDiscountOne, txtDiscountTwo, txtDiscountThree;
    private TextView txtPeriodTwo;
    private TextView txtPeriodOne, txtPeriodThree;
    public TextView txtMonth1, txtMonth2, txtMonth3;
    private Dialog cameraDialog;

    /**
     * One week is highlighted together with the "two" text views, matching how bindPurchaseService
     * paired them.
     */
    private void onPlanOneSelected(View view) {
        selectedPlan = "2";
        highlightPlan(cardOneWeek, cardOneYear, cardThreeMonth, txtDiscountTwo, txtDiscountThree, txtDiscountOne, txtPeriodTwo, txtPeriodThree, txtPeriodOne);
    }

    private void onPlanTwoSelected(View view) {
        selectedPlan = "3";
        highlightPlan(cardOneYear, cardThreeMonth, cardOneWeek, txtDiscountThree, txtDiscountOne, txtDiscountTwo, txtPeriodThree, txtPeriodOne, txtPeriodTwo);
    }

    private void onPlanThreeSelected(View view) {
        selectedPlan = "1";
        highlightPlan(cardThreeMonth, cardOneYear, cardOneWeek, txtDiscountOne, txtDiscountThree, txtDiscountTwo, txtPeriodOne, txtPeriodThree, txtPeriodTwo);
    }

    /**
     * The first card, discount and period arguments are the selected plan: that card turns pink
     * with white text, and the other two turn grey with black text, so argument order decides the
     * highlight.
     */
    private void highlightPlan(CardView selected, CardView unselected1, CardView unselected2, TextView selectedDiscount, TextView unselectedDiscount1, TextView unselectedDiscount2, TextView selectedPeriod, TextView unselectedPeriod1, TextView unselectedPeriod2) {
        selected.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.pink));
        unselected1.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.grey));
        unselected2.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.grey));
        selectedDiscount.setTextColor(getResources().getColor(R.color.white));
        selectedPeriod.setTextColor(getResources().getColor(R.color.white));
        unselectedDiscount2.setTextColor(getResources().getColor(R.color.black));
        unselectedPeriod2.setTextColor(getResources().getColor(R.color.black));
        unselectedDiscount1.setTextColor(getResources().getColor(R.color.black));
        unselectedPeriod1.setTextColor(getResources().getColor(R.color.black));

    }

    /**
     * The back icon takes the same path as closeCameraDialog.
     */
    private void onCameraDialogCancelClick(View view) {
        dismissCameraDialog();
    }

    /**
     * As with the report dialog, a remote disconnect turns closing the dialog into ending the
     * call, after the dismiss.
     */
    private void dismissCameraDialog() {
        cameraDialogOpen = false;
        if (activity.remoteDisconnect) {
            cameraDialog.dismiss();
            activity.endCall();

        } else {
            cameraDialog.dismiss();
        }
    }

    /**
     * Maps the stored plan code to a product. For example, tapping the one-year card sets "3",
     * which gives index 2 and starts Subscription1Year with BC3. An empty or unknown code leaves
     * the index at -1, which matches no case, so nothing starts.
     */
    public void onPurchaseClick(View view) {
        int selectedPlanIndex = -1;
        if ("1".equals(selectedPlan)) {
            selectedPlanIndex = 0;
        } else if ("2".equals(selectedPlan)) {
            selectedPlanIndex = 1;
        } else if ("3".equals(selectedPlan)) {
            selectedPlanIndex = 2;
        }

        switch (selectedPlanIndex) {
            case 0: Subscription3Months.startPurchaseIntent(requireActivity(), My_AppPreference.getInstance().getString(My_Constants.BC1)); break;
            case 1: Subscription1Week.startPurchaseIntent(requireActivity(), My_AppPreference.getInstance().getString(My_Constants.BC2)); break;
            case 2: Subscription1Year.startPurchaseIntent(requireActivity(), My_AppPreference.getInstance().getString(My_Constants.BC3)); break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode -1 is Activity.RESULT_OK, so cancelled or failed results are ignored; each
        // request code starts a different task on a new thread with the returned order id.
        if (requestCode == 1001 && resultCode == -1) {
            String orderId = data.getStringExtra("");
            // The raw thread is not tied to the fragment lifecycle; the task receives the fragment
            // itself.
            new Thread(new SubscriptionRequestTask(this, orderId)).start();
        } else if (requestCode == 1002 && resultCode == -1) {
            String orderId = data.getStringExtra("");
            new Thread(new PurchaseVerifyTask(this, orderId)).start();
        } else if (requestCode == 1003 && resultCode == -1) {
            String orderId = data.getStringExtra("");
            new Thread(new ChatSubscriptionRunnable(this, orderId)).start();
        }
    }

    /**
     * Sends the reporter id, slotIndex and the given title to the report endpoint; the response
     * arrives in ChatReportCallback, and only exceptions thrown while building or enqueuing the
     * call are caught here.
     */
    public void sendReport(String title) {
        try {
            Api_RvcS_Utils.createChatApi(Preference.getReportBaseUrl()).sendReport(Preference.getReporterId(), slotIndex, title).enqueue(new ChatReportCallback(this));
        } catch (Exception e) {
            My_LogUtils.logError(TAG, VideoProfile.decodeString("") + e.getMessage());
        }
    }


    /**
     * Shows a progress dialog and schedules HideToastBackRunnable 2000 ms later on the current
     * thread's looper, then starts the status request at once, so the delayed runnable fires after
     * two seconds whether or not the request has finished.
     */
    public void onRefreshClick(View view) {
        Utils_RvcS_.showProgressDialog(requireActivity());
        new Handler().postDelayed(new HideToastBackRunnable(this), 2000L);
        fetchSubscriptionStatus();
    }


    /**
     * Sends the user id and the stored purchase token to the status endpoint, and ReportCallback
     * handles the result; unlike sendReport, nothing here catches exceptions thrown while building
     * the call.
     */
    public void fetchSubscriptionStatus() {
        Api_RvcS_Utils.createChatApi(Preference.getStatusBaseUrl())
                .reportUser(Preference.getUserId(), Preference.getPurchaseToken())
                .enqueue(new ReportCallback(this));
    }

}
