/*
 * Runs the home screen of a video chat client: a full-screen front-camera preview with a profile
 * drawer on the left, a chat drawer on the right, and a set of modal dialogs (start popup,
 * matching intro, coin purchase, gender filter, subscription). The real work is spread across
 * listener and callback classes, which each get this activity and read or change its state through
 * public fields and static accessors. onCreate must run in order: it attaches Socket.IO listeners
 * to the socket owned by the application, binds views, and asks for three runtime permissions.
 * Binding views also sets up the drawers, which starts the home-data network request. onResume
 * restarts the camera and refreshes profile data, onPause stops the camera, and onDestroy removes
 * the socket listeners that initSocket added.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.SubscriptionCallback;
import app.ui.listeners.AddGoldClickListener;
import app.ui.listeners.CustomerServiceClickListener;
import app.ui.listeners.DialogCancelListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.DismissDialogListener2;
import app.ui.listeners.DrawerClickListener;
import app.ui.listeners.DrawerToggleListener;
import app.ui.listeners.EmailFeedbackListener;
import app.ui.listeners.HomeDataCallback;
import app.ui.listeners.HomeDialogDismissListener;
import app.ui.listeners.FilterClickListener;
import app.ui.listeners.HomeDialogClickListener;
import app.ui.listeners.HomeDrawerListener;
import app.ui.listeners.HomeScreenClickListener;
import app.ui.listeners.HomeSwipeListener;
import app.ui.listeners.IntroDialogDismissListener;
import app.ui.listeners.HomeStartupRunnable;
import app.ui.listeners.LogoutClickListener;
import app.ui.listeners.OpenChatClickListener;
import app.ui.listeners.OpenCoinScreenListener;
import app.ui.listeners.OpenEditProfileListener;
import app.ui.listeners.FaqClickListener;
import app.ui.listeners.OpenLinkClickListener;
import app.ui.listeners.OpenProfileClickListener;
import app.ui.listeners.PerformClickListener;
import app.ui.listeners.PopupDismissListener;
import app.ui.listeners.PrivacyPolicyListener;
import app.ui.listeners.CoinActivityClickListener;
import app.ui.listeners.ResetViewsClickListener;
import app.ui.listeners.ScreenOpenClickListener;
import app.ui.listeners.ShareAppListener;
import app.ui.listeners.SocketEventListener;
import app.ui.listeners.VideoCallResponseCallback;
import app.ui.listeners.SubscriptionBuyClickListener;
import app.ui.listeners.ToastRunnable;
import app.ui.listeners.HomeTransportListener;
import app.ui.listeners.VideoListOpener;
import app.ui.listeners.ImageCloseListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.Api.VideoCallResponse;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.UtlisAd_RvcS_sFull;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;
import com.belbenor.livetalk.privatevideochat.livu.widgets.CircleImageView;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is final and holds most of its state in public fields, because the listener classes
 * that handle its clicks, socket events and network replies change that state directly.
 */
public final class Home_RvcS_Screen extends AppCompatActivity {

    private static final String TAG = Home_RvcS_Screen.class.getSimpleName();

    /**
     * Camera preview surface; setFrontCamera starts it in onResume and releaseCamera stops it in
     * onPause, so it only runs while the screen is in the foreground.
     */
    private Came_RvcS_raView cameraView;

    private boolean isDrawerOpen;
    private boolean isStarted;
    /**
     * Both strings are private and reached from outside only through the static get and set pairs
     * below.
     */
    private String introLabelText;
    private String savedText;

    /**
     * Rebuilt on each showStartDialog call; the previous instance is dismissed first if it is
     * still showing.
     */
    private Dialog startDialog;
    private ImageView headerImage;
    /**
     * These three views, and headerImage, live inside intro_dialog and stay null until
     * showIntroDialog has run once.
     */
    private TextView txtIntroText;
    private TextView txtConnecting;
    private TextView txtNoHost;
    /**
     * Points at the gold total inside the filter dialog, so it is null until showFilterDialog
     * runs; onResume checks for null before writing to it.
     */
    public TextView coinsText;
    public int adClickCount;
    public boolean isAdDisplayed;

    private FrameLayout leftMenu;
    private FrameLayout rightMenu;
    public LinearLayout leftTextLayout;
    private Socket socket;

    public RelativeLayout rlShare, rlFeedback, logoutLayout, termsLayout, privacyLayout, faqLayout, goddessPriceLayout,
            cuteVideosLayout, customerServiceLayout;
    public ImageButton butMessage;
    public ImageButton  butPersonal;
    public TextView txtName1;
    public TextView txtAgeView;
    public TextView clickAnywhereText;
    public TextView cardNameText;
    public TextView genderButton;

    public CircleImageView ivIcon1;
    public ImageView homeIcon;

    public AlertDialog alertDialog;
    public AlertDialog.Builder alertBuilder;

    public Dialog di_RvcS_alog;
    public Dialog intro_dialog;
    public Dialog pur_RvcS_chase_dialog;
    public Dialog purchase_dialog_RvcS__MF;

    public boolean isLoading = false;
    /**
     * These handlers are created while the activity is being built, so they bind to that thread's
     * looper; handler2 carries the delayed homeRunnable of the intro dialog.
     */
    public Handler handler1=new Handler();
    public Handler handler2=new Handler();
    /**
     * Index into introItems for the intro text; showIntroDialog reads introItems.get(counter), so
     * a value at or past the list size throws there, and that throw is caught and printed.
     */
    public int counter=0;
    public Handler handler3 = new Handler();

    public Runnable startupRunnable;
    public Runnable connectRunnable;
    public Runnable homeRunnable;

    public DrawerLayout mainDrawer;
    /**
     * Static, so every instance of this screen shares them; checkCallStatus and sendStatus send
     * them to the call API.
     */
    public static int userId;
    public static String channelId = "";

    private String feedbackMessage = "";
    private String feedbackTitle = "";
    /**
     * Filled from an extra of the launching intent on each onResume; a matching value starts
     * checkCallStatus.
     */
    private String pendingAction = "";
    /**
     * The same field names the event for both socket.on and socket.off, so changing it between
     * those two calls would leave socketListener attached.
     */
    public String socketEvent = "";

    /**
     * One request code is shared by all three permission requests, and onRequestPermissionsResult
     * matches on it.
     */
    private static final int PERMISSION_REQUEST_CODE = 22;
    /**
     * Order matters: onRequestPermissionsResult checks grantResults by index 0, 1 and 2 against
     * this array, which is passed whole to each request.
     */
    private static final String[] PERMISSIONS = {Subscription1Week.decodeString(""), Api_RvcS_Utils.decodeString((Object) ""), Subscription1Week.decodeString("")};

    public View cardLeftView;

    public ArrayList<String> introItems;

    private static final int FRONT_CAMERA_FACING = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Kept as fields so onDestroy can pass the same instances to off; a new listener object would
     * not match and would not be removed.
     */
    private Emitter.Listener socketListener = new SocketEventListener(this);
    private Emitter.Listener transportListener = new HomeTransportListener(this);

    /**
     * Cleared by showSubscriptionDialog as soon as it is called, even when the activity is
     * finishing and no dialog is shown.
     */
    public boolean autoStart = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main__xrvl_screen);

        // Keeps the display awake while the camera preview is on screen, for as long as this
        // window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The socket listeners are attached before any view or dialog exists, so events that
        // arrive early still reach the listener objects.
        initSocket();

        Preference.setGender("");

        bindViews();

        // Must be filled before showIntroDialog, which indexes this list with counter.
        introItems = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.intro_array)));

        // The && chain stops at the first permission not yet granted; that call asks for all three
        // at once and returns false, so the body runs only when all three were already granted,
        // and otherwise the answer arrives in onRequestPermissionsResult.
        if (requestPermissionsIfNeeded(PERMISSIONS[0], PERMISSION_REQUEST_CODE) &&
                requestPermissionsIfNeeded(PERMISSIONS[1], PERMISSION_REQUEST_CODE) &&
                requestPermissionsIfNeeded(PERMISSIONS[2], PERMISSION_REQUEST_CODE)) {

            if (Preference.getPurchaseState().equals("") && Preference.getSubscriptionState().equals("")) {
                // the result of this comparison is not used
                Preference.getPurchaseType().equals(Api_RvcS_Utils.decodeString((Object) ""));
            }
        }


        // The start popup appears only while the stored ONE_TIME_POPUP flag is true.
        if (My_AppPreference.getInstance().getBoolean(My_Constants.ONE_TIME_POPUP)) {
            showStartDialog();
        }

    }

    /**
     * Uses the socket that the application holds instead of opening a new one, so this screen only
     * adds and removes listeners: one on the manager for the transport event, one on the socket
     * for socketEvent.
     */
    private void initSocket() {
        try {
            IO.Options opts = new IO.Options();
            opts.transports = new String[] {Subscription1Week.decodeString("")};
            socket = Application_RvcS_.getSocket();
            connectSocket();
        } catch (Exception e) {
        }
        socket.on(socketEvent, socketListener);
    }

    /**
     * The static accessors below let listener classes in another package reach private fields;
     * each takes the activity instance explicitly.
     */
    public static Dialog getStartDialog(Home_RvcS_Screen activity) {
        return activity.startDialog;
    }

    public static ImageView getHeaderImage(Home_RvcS_Screen activity) {
        return activity.headerImage;
    }

    public static TextView getTxtNoHost(Home_RvcS_Screen activity) {
        return activity.txtNoHost;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getIntroLabelText(Home_RvcS_Screen activity) {
        return activity.introLabelText;
    }

    /**
     * Returns its argument so a caller can store the value and use it in the same expression;
     * setIntroLabelText works the same way.
     */
    public static String setSavedText(Home_RvcS_Screen activity, String text) {
        activity.savedText = text;
        return text;
    }
    /**
     * Static forwarders to the private sendUserInfo and sendStatus, so outside callbacks can start
     * those requests.
     */
    public static void sendUserInfo(Home_RvcS_Screen activity, VideoCallResponse item) {
        activity.sendUserInfo(item);
    }

    public static void sendStatus(Home_RvcS_Screen activity, boolean isFree) {
        activity.sendStatus(isFree);
    }

    public static TextView getTxtConnecting(Home_RvcS_Screen activity) {
        return activity.txtConnecting;
    }

    public static String getSavedText(Home_RvcS_Screen activity) {
        return activity.savedText;
    }

    public static String setIntroLabelText(Home_RvcS_Screen activity, String label) {
        activity.introLabelText = label;
        return label;
    }

    public static TextView getTxtIntroText(Home_RvcS_Screen activity) {
        return activity.txtIntroText;
    }

    /**
     * Opens the left profile drawer and swaps all three bottom icons, so that only the profile
     * button appears selected; openChatDrawer does the same for the chat button.
     */
    public void openLeftDrawer() {
        mainDrawer.openDrawer(Gravity.LEFT);
        butPersonal.setImageResource(R.drawable.ic_home_profile__irvn_selected);
        homeIcon.setImageResource(R.drawable.ic_start_match_un_irvn_focus);
        butMessage.setImageResource(R.drawable.ic_home_chat__irvn_unfocus);
    }

    /**
     * Stores the peer's name and profile image in static application fields before building the
     * message, so those are set even when a JSONException stops the emit.
     */
    private void sendUserInfo(VideoCallResponse data) {
        JSONObject obj = new JSONObject();
        try {
            Application_RvcS_.strName = data.getName();
            Application_RvcS_.strProfile = data.getProfile();

            // Three fields go out in one JSON object: caller user id, host user id and channel; if
            // any put fails, nothing is emitted.
            obj.put(Api_RvcS_Utils.decodeString((Object) ""), data.getUserId());
            obj.put(Subscription1Week.decodeString(""), data.getHostUserId());
            obj.put(Api_RvcS_Utils.decodeString((Object) ""), data.getChannel());
            socket.emit(Api_RvcS_Utils.decodeString((Object) ""), obj);
        } catch (JSONException e) {
        }
    }
    /**
     * Gives both drawers the full screen width, so either one covers the whole screen when open;
     * on a 1080 px wide display each drawer is 1080 px wide.
     */
    public void setupDrawers() {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The left drawer is anchored at START and the right one at END, which is how DrawerLayout
        // tells the two menus apart.
        final DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(metrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.START;
        leftMenu.setLayoutParams(params);
        DrawerLayout.LayoutParams params1 = new DrawerLayout.LayoutParams(metrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        params1.gravity = Gravity.END;
        rightMenu.setLayoutParams(params1);
        if (Utils_RvcS_.isNetworkConnected(this, true)) {
            // loads the home data (coins and call prices) when the network is available
            showMessage(feedbackTitle, feedbackMessage);
        }
        mainDrawer.addDrawerListener(new HomeDrawerListener(this));
        // Touch on the preview is routed to a swipe handler that also receives this activity as
        // its context.
        cameraView.setOnTouchListener(new HomeSwipeListener(this, this));
        homeIcon.setOnClickListener(new OpenChatClickListener(this));
        leftTextLayout.setOnClickListener(new ScreenOpenClickListener(this));
        butMessage.setOnClickListener(new DrawerToggleListener(this));
        butPersonal.setOnClickListener(new DrawerClickListener(this));
    }

    /**
     * The dialog cannot be cancelled, so only its two image views close it; any exception while
     * building it is logged under TAG and not rethrown.
     */
    private void showStartDialog() {
        try {
            if (!this.isFinishing()) {
                if (startDialog != null && startDialog.isShowing())
                    startDialog.dismiss();
                startDialog = new Dialog(this);
                startDialog.setCancelable(false);
                startDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                startDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                startDialog.setContentView(R.layout.dialog_start);
                startDialog.show();
                // Views are looked up after show(), once setContentView has filled the dialog.
                ImageView iv_start = startDialog.findViewById(R.id.txt_start);
                ImageView imageView = startDialog.findViewById(R.id.ic_close);
                iv_start.setOnClickListener(new PopupDismissListener(this));
                imageView.setOnClickListener(new ImageCloseListener(this));
            }
        } catch (Exception e) {
            My_LogUtils.logWarning(TAG, Api_RvcS_Utils.decodeString((Object) "") + e.getMessage());
        }
    }

    /**
     * Every view must be found before setClickListeners, setBottomClickListeners and setupDrawers
     * run, because those methods call methods on these fields straight away.
     */
    private void bindViews() {

        leftMenu = findViewById(R.id.left_menu);
        rightMenu = findViewById(R.id.right_menu);
        butMessage = findViewById(R.id.but_message);
        butPersonal = findViewById(R.id.but_personal);
        homeIcon = findViewById(R.id.but_home);
        mainDrawer = findViewById(R.id.main_drawer_layout);
        cardLeftView = findViewById(R.id.card_left);
        leftTextLayout = findViewById(R.id.text_left);
        ivIcon1 = findViewById(R.id.iv_icon1);
        goddessPriceLayout = findViewById(R.id.goddess_price);
        txtName1 = findViewById(R.id.tv_name1);
        faqLayout = findViewById(R.id.faq);
        rlShare = findViewById(R.id.share);
        rlFeedback = findViewById(R.id.feedback);
        logoutLayout = findViewById(R.id.logout);
        txtAgeView = findViewById(R.id.tv_age_gender);
        termsLayout = findViewById(R.id.termsof);
        privacyLayout = findViewById(R.id.pp);
        genderButton = findViewById(R.id.but_gender);
        cuteVideosLayout = findViewById(R.id.rl_cute_videos);
        customerServiceLayout = findViewById(R.id.rl_customer_service);
        clickAnywhereText = findViewById(R.id.txtClickAnywhere);
        cardNameText = findViewById(R.id.card_name);
        cameraView = findViewById(R.id.camera_view);
        // Turns on the preview's orientation listener before the camera starts in onResume.
        cameraView.setUseOrientationListener(true);


        // The blinking animation is loaded with the application context and keeps running on the
        // prompt text for as long as the view lives.
        Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        clickAnywhereText.startAnimation(startAnimation);

        clickAnywhereText.setOnClickListener(new PerformClickListener(this));

        setClickListeners();
        setBottomClickListeners();
        setupDrawers();
    }

    /**
     * Attaches a listener object to each drawer row; each listener gets this activity so it can
     * open screens or dialogs from it.
     */
    public void setClickListeners() {
        txtName1.setOnClickListener(new OpenEditProfileListener(this));
        cardLeftView.setOnClickListener(new OpenProfileClickListener(this));
        goddessPriceLayout.setOnClickListener(new OpenCoinScreenListener(this));
        faqLayout.setOnClickListener(new FaqClickListener(this));
        rlFeedback.setOnClickListener(new EmailFeedbackListener(this));
        termsLayout.setOnClickListener(new OpenLinkClickListener(this));
        privacyLayout.setOnClickListener(new PrivacyPolicyListener(this));
        rlShare.setOnClickListener(new ShareAppListener(this));
        logoutLayout.setOnClickListener(new LogoutClickListener(this));
    }

    public void setBottomClickListeners() {
        cuteVideosLayout.setOnClickListener(new VideoListOpener(this));
        customerServiceLayout.setOnClickListener(new CustomerServiceClickListener(this));
    }

    /**
     * socket.io() returns the manager under the socket, so this listener is registered for
     * connection-level events rather than socket events; onDestroy removes it from the manager in
     * the same way.
     */
    private void connectSocket() {
        socket.io().on(Subscription1Week.decodeString(""), transportListener);
    }

    /**
     * Mirror of openLeftDrawer for the right-hand chat drawer, with the chat icon shown as
     * selected.
     */
    public void openChatDrawer() {
        mainDrawer.openDrawer(Gravity.RIGHT);
        butPersonal.setImageResource(R.drawable.ic_home_profile__irvn_unfocus);
        homeIcon.setImageResource(R.drawable.ic_start_match_un_irvn_focus);
        butMessage.setImageResource(R.drawable.ic_home_irvn__chats);
    }
    @Override
    public void onResume() {
        super.onResume();
        // coinsText exists only after the filter dialog has been built, so the balance is
        // refreshed only once that has happened.
        if (coinsText != null)
            coinsText.setText("" + Preference.getCoins());
        // Builds the avatar URL by joining the stored base URL and image path; Glide ties the load
        // to this activity's lifecycle.
        Glide.with(this).load(Preference.getBaseUrl() + Preference.getProfileImage()).into(ivIcon1);
        txtName1.setText(Preference.getName());
        txtAgeView.setText(Preference.getAgeGender());
        // The camera is started again on each resume because onPause stops it.
        setFrontCamera();

        if (Preference.getGender().equals("")) {
            Preference.setGender("");
            genderButton.setText(Api_RvcS_Utils.decodeString((Object) ""));
        } else if (Preference.getGender().equals("")) {
            Preference.setGender("");
            genderButton.setText(Subscription1Week.decodeString(""));
        } else if (Preference.getGender().equals("")) {
            Preference.setGender("");
            genderButton.setText(Api_RvcS_Utils.decodeString((Object) ""));
        }

        // getIntent is the intent that started this activity; its extra decides whether a call
        // status check runs.
        if (getIntent() != null) {
            My_LogUtils.logWarning(TAG, Subscription1Week.decodeString("") + getIntent().getStringExtra(Api_RvcS_Utils.decodeString((Object) "")));
            pendingAction = getIntent().getStringExtra(Subscription1Week.decodeString(""));
            // The null check comes first because getStringExtra returns null when the extra is
            // missing.
            if ((pendingAction != null) && pendingAction.equals(Api_RvcS_Utils.decodeString((Object) ""))) {
                checkCallStatus();
            }
        }
    }

    /**
     * Asks the camera view for the id of the front-facing camera and starts the preview on it.
     */
    private void setFrontCamera() {
        int cameraId = Came_RvcS_raView.getCameraId(FRONT_CAMERA_FACING);
        cameraView.startCamera(cameraId);
    }

    private int findFrontCameraId() {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == FRONT_CAMERA_FACING) {
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Builds the two-button alert and keeps both the builder and the created dialog in fields;
     * each button routes to a listener class that gets this activity.
     */
    public void showAlertDialog() {
        alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle(Subscription1Week.decodeString(""));
        alertBuilder.setMessage(Api_RvcS_Utils.decodeString((Object) ""));
        alertBuilder.setPositiveButton(Subscription1Week.decodeString(""), new HomeDialogClickListener(this));
        alertBuilder.setNegativeButton(Api_RvcS_Utils.decodeString((Object) ""), new DialogCancelListener(this));
        alertDialog = alertBuilder.create();
    }

    /**
     * Full-screen, non-cancellable matching dialog; its text views are stored in fields so
     * listeners can update them later through the static getters.
     */
    public void showIntroDialog(Activity activity) {
        try {
            if (!activity.isFinishing()) {
                if (intro_dialog != null && intro_dialog.isShowing()) {
                    intro_dialog.dismiss();
                }
                intro_dialog = new Dialog(activity);
                intro_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                intro_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                intro_dialog.setContentView(R.layout.loading_intro__xrvl_view);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(intro_dialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                intro_dialog.getWindow().setAttributes(params);
                intro_dialog.setCancelable(false);
                txtIntroText = intro_dialog.findViewById(R.id.txtIntroText);
                txtConnecting = intro_dialog.findViewById(R.id.txt_connecting);
                txtNoHost = intro_dialog.findViewById(R.id.txt_no_host);
                headerImage = intro_dialog.findViewById(R.id.img_go_back);
                // Shows the intro string at the current counter, for example the first entry of
                // intro_array when counter is 0.
                txtIntroText.setText(introItems.get(counter));
                // hideIntroDialog takes a View so that it fits OnClickListener as a method
                // reference.
                headerImage.setOnClickListener(this::hideIntroDialog);
                UtlisAd_RvcS_sFull.showAd(intro_dialog, this);
                homeRunnable = new HomeStartupRunnable(this);
                // homeRunnable runs on handler2 three seconds after the dialog opens; keeping it
                // in a field lets the same instance be passed to removeCallbacks.
                handler2.postDelayed(homeRunnable, 3000);
                ImageView imageView = intro_dialog.findViewById(R.id.imgBack);
                imageView.setOnClickListener(new IntroDialogDismissListener(this));
                intro_dialog.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The camera is released whenever the screen leaves the foreground, which pairs with the
     * restart in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    // The socket is the application's: it lets go of this screen's listeners.
    @Override
    public void onDestroy() {
        // off only removes a listener when both the event name and the listener instance match
        // those given to on, which is why both are fields.
        socket.off(socketEvent, socketListener);
        socket.io().off(Subscription1Week.decodeString(""), transportListener);
        super.onDestroy();
    }

    /**
     * Sends the stored call token together with the static userId and channelId; the request runs
     * asynchronously and SubscriptionCallback handles the reply.
     */
    private void checkCallStatus() {
        Api_RvcS_Utils.createVideoApi(Preference.getCallApiUrl())
                .startVideoCall(Preference.getCallToken(), userId, channelId)
                .enqueue(new SubscriptionCallback(this));
    }

    /**
     * After the default back handling, finishAffinity also finishes every activity below this one
     * in the task, so going back closes the app flow instead of returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    private void releaseCamera() {
        cameraView.stopCamera();
    }

    /**
     * Full-screen, non-cancellable purchase prompt; the buy button goes to the coin screen
     * listener and the cancel button to a dismiss listener.
     */
    public void showPurchaseDialog(Activity activity) {
        try {
            if (!activity.isFinishing()) {
                if (pur_RvcS_chase_dialog != null && pur_RvcS_chase_dialog.isShowing()) {
                    pur_RvcS_chase_dialog.dismiss();
                }
                pur_RvcS_chase_dialog = new Dialog(activity);
                pur_RvcS_chase_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                pur_RvcS_chase_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pur_RvcS_chase_dialog.setContentView(R.layout.dialog_xrvl__purchase);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(pur_RvcS_chase_dialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                pur_RvcS_chase_dialog.getWindow().setAttributes(params);
                pur_RvcS_chase_dialog.setCancelable(false);
                TextView disTextView = pur_RvcS_chase_dialog.findViewById(R.id.text_dis);
                Button closeButton = pur_RvcS_chase_dialog.findViewById(R.id.btnCancel);
                Button buyButton = pur_RvcS_chase_dialog.findViewById(R.id.btnBuy);
                disTextView.setText(Api_RvcS_Utils.decodeString((Object) ""));
                buyButton.setOnClickListener(new CoinActivityClickListener(this));
                closeButton.setOnClickListener(new DismissDialogListener2(this));
                pur_RvcS_chase_dialog.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike the other dialog builders, this one does not dismiss an earlier instance before
     * building a new one.
     */
    public void showFilterDialog(Activity activity, String price1, String price2, String gold1, String gold2) {
        try {
            if (!activity.isFinishing()) {
                di_RvcS_alog = new Dialog(activity);
                di_RvcS_alog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                di_RvcS_alog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                di_RvcS_alog.setContentView(R.layout.dialog_explore__xrvl_filter);
                di_RvcS_alog.setCancelable(true);
                di_RvcS_alog.show();
                LinearLayout btnAll = di_RvcS_alog.findViewById(R.id.btn_gender_all);
                LinearLayout btnFemale = di_RvcS_alog.findViewById(R.id.btn_gender_female);
                LinearLayout btnMale = di_RvcS_alog.findViewById(R.id.btn_gender_male);
                RelativeLayout btnAddGold = di_RvcS_alog.findViewById(R.id.ib_add_coin);
                ImageView img_check_all = di_RvcS_alog.findViewById(R.id.gender_all_box);
                ImageView img_check_female = di_RvcS_alog.findViewById(R.id.gender_female_box);
                ImageView img_check_male = di_RvcS_alog.findViewById(R.id.gender_male_box);
                TextView txtFemaleCoin = di_RvcS_alog.findViewById(R.id.txtFemaleCoin);
                TextView txtMaleCoin = di_RvcS_alog.findViewById(R.id.txtMaleCoin);
                // coinsText is redirected to this dialog's gold total, which is the view onResume
                // then keeps up to date.
                coinsText = di_RvcS_alog.findViewById(R.id.tv_gold_sum);
                ImageView closeFilter = di_RvcS_alog.findViewById(R.id.img_close);
                if (Preference.getGender().equals("")) {
                    Preference.setGender("");
                    // The gender filter is stored as a one-letter code, and the check images are
                    // set so that exactly one box is selected.
                    Preference.setGenderFilter("a");
                    img_check_all.setSelected(true);
                    img_check_female.setSelected(false);
                    img_check_male.setSelected(false);
                } else if (Preference.getGender().equals("")) {
                    Preference.setGenderFilter("m");
                    Preference.setGender("");
                    img_check_all.setSelected(false);
                    img_check_female.setSelected(false);
                    img_check_male.setSelected(true);
                } else if (Preference.getGender().equals("")) {
                    Preference.setGenderFilter("f");
                    Preference.setGender("");
                    img_check_all.setSelected(false);
                    img_check_female.setSelected(true);
                    img_check_male.setSelected(false);
                }
                // The dialog shows gold1 as the female price, price2 as the male price and gold2
                // as the gold total.
                txtFemaleCoin.setText(gold1);
                txtMaleCoin.setText(price2);
                coinsText.setText(gold2);
                closeFilter.setOnClickListener(new HomeDialogDismissListener(this));
                // Each gender button gets all three check images, so its listener can move the
                // selection mark on its own.
                btnAll.setOnClickListener(new HomeScreenClickListener(this, img_check_all, img_check_female, img_check_male));
                btnFemale.setOnClickListener(new ResetViewsClickListener(this, gold1, img_check_all, img_check_female, img_check_male));
                btnMale.setOnClickListener(new FilterClickListener(this, price2, img_check_all, img_check_female, img_check_male));
                btnAddGold.setOnClickListener(new AddGoldClickListener(this));
            }
        } catch (IllegalArgumentException e) {
            My_LogUtils.logWarning(TAG, Subscription1Week.decodeString("") + e.getMessage());
        } catch (Error e) {
            My_LogUtils.logWarning(TAG, Api_RvcS_Utils.decodeString((Object) "") + e.getMessage());
        } catch (Exception e) {
            My_LogUtils.logWarning(TAG, Subscription1Week.decodeString("") + e.getMessage());
        }
    }

    /**
     * Uses the same layout as showPurchaseDialog but sets different text and different buy and
     * close listeners, and stores the dialog in its own field.
     */
    public void showSubscriptionDialog(Activity activity) {
        try {
            autoStart = false;
            if (!activity.isFinishing()) {
                if (purchase_dialog_RvcS__MF != null && purchase_dialog_RvcS__MF.isShowing()) {
                    purchase_dialog_RvcS__MF.dismiss();
                }
                purchase_dialog_RvcS__MF = new Dialog(activity);
                purchase_dialog_RvcS__MF.requestWindowFeature(Window.FEATURE_NO_TITLE);
                purchase_dialog_RvcS__MF.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                purchase_dialog_RvcS__MF.setContentView(R.layout.dialog_xrvl__purchase);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(purchase_dialog_RvcS__MF.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                purchase_dialog_RvcS__MF.getWindow().setAttributes(params);
                purchase_dialog_RvcS__MF.setCancelable(false);
                TextView disTextView = purchase_dialog_RvcS__MF.findViewById(R.id.text_dis);
                Button closeButton = purchase_dialog_RvcS__MF.findViewById(R.id.btnCancel);
                Button buyButton = purchase_dialog_RvcS__MF.findViewById(R.id.btnBuy);
                disTextView.setText(Subscription1Week.decodeString(""));
                buyButton.setOnClickListener(new SubscriptionBuyClickListener(this));
                closeButton.setOnClickListener(new DismissDialogClickListener(this));
                purchase_dialog_RvcS__MF.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a progress dialog, then queues the home-data request with the feedback token, user id,
     * both strings and the package name; HomeDataCallback handles the reply.
     */
    public void showMessage(String Title, String Message) {
        try {
            Utils_RvcS_.showProgressDialog(this);
            Api_RvcS_Utils.createChatApi(Preference.getBaseUrl())
                    .getHomeData(Preference.getFeedbackToken(), Preference.getUserId(), Title, Message, getPackageName())
                    .enqueue(new HomeDataCallback(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Does nothing when the intro dialog has not been built or is already hidden.
     */
    private void hideIntroDialog(View v) {
        if (intro_dialog != null && intro_dialog.isShowing()) {
            intro_dialog.dismiss();
        }
    }

    /**
     * Sends the status token, the static userId, the current user's id and status, and the package
     * name; isFree goes to the callback so it can decide how to handle the reply.
     */
    private void sendStatus(boolean isFree) {
        Api_RvcS_Utils.createVideoApi(Preference.getCallApiUrl())
                .requestVideoCall(Preference.getStatusToken(), userId, "", Preference.getUserId(), "", Preference.getUserStatus(), getPackageName())
                .enqueue(new VideoCallResponseCallback(this, isFree));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the code shared by all three permission requests is handled here.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The length check guards the three index reads; for example, results of granted,
            // granted and denied, or an empty array from a cancelled request, both fall to the
            // else branch.
            if (grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                if (Preference.getPurchaseState().equals("") && Preference.getSubscriptionState().equals("")) {
                    String purchase = Preference.getPurchaseType();
                    // Opens the in-app purchase screen when there is no stored purchase or
                    // subscription state and the purchase type differs from one fixed value.
                    if (!purchase.equals(Subscription1Week.decodeString(""))) {
                        startActivity(new Intent(Home_RvcS_Screen.this, InAppPurchase_RvcS_Activity.class));
                    }
                }
            } else {
                // If any permission is refused, a toast is shown and the activity finishes.
                showMessage(Api_RvcS_Utils.decodeString((Object) ""));
                finish();
            }
        }
    }

    /**
     * When the checked permission is missing, the whole PERMISSIONS array is requested, so one
     * system prompt covers all three; returning false means the answer arrives later in
     * onRequestPermissionsResult.
     */
    private boolean requestPermissionsIfNeeded(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, requestCode);
            return false;
        }
        return true;
    }

    /**
     * Posts the toast through runOnUiThread, so it is safe to call from socket or network callback
     * threads.
     */
    private void showMessage(String message) {
        runOnUiThread(new ToastRunnable(this, message));

    }

    /**
     * Static entry point that lets listener classes show a toast through this activity.
     */
    public static void showMessage(Home_RvcS_Screen activity, String message) {
        activity.showMessage(message);
    }
}
