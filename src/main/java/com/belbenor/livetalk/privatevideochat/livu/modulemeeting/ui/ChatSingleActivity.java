/*
 * Runs a one-to-one WebRTC video call screen. onCreate shows a progress dialog, takes the shared
 * socket, reads the call parameters from the intent and hosts a ChatSingleFragment with the same
 * parameters. For outgoing calls it also binds two SurfaceViewRenderers to proxy sinks. Listener
 * classes elsewhere reach the activity's private state through the static accessors, each taking
 * the activity as its first argument. Teardown always passes through releaseCall, whose
 * remoteDisconnect guard makes its socket message and resource releases run at most once, whether
 * endCall or onDestroy gets there first.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui;

import app.ui.listeners.PurchaseDialogClickListener;
import app.ui.listeners.ChatImageGetter;
import app.ui.listeners.ChatCoinListener;
import app.ui.listeners.VideoCallCallback;
import app.ui.listeners.ChatPurchaseClickListener;
import app.ui.listeners.StartVideoCallCallback;
import app.ui.listeners.ChatViewCallback;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.Model.ModelGetRendom_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ProxyVideoSink;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.WebRTCManager;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.utils.PermissionUtil;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public final class ChatSingleActivity extends AppCompatActivity {
    private ChatSingleFragment chatFragment;
    /**
     * Starts as the singleton and is fetched again in initWebRtc, so releaseCall always has an
     * instance to release even if WebRTC never started.
     */
    private WebRTCManager webRtcManager = WebRTCManager.getInstance();
    private Socket socket;
    private ProgressDialog progressDialog;
    private boolean isOutgoing;
    private boolean isRandomCall;
    private String roomId;
    private int targetUserId;
    private String displayName;
    private static final String EMPTY = "";
    private boolean isVideoCall;
    private SurfaceViewRenderer localView;
    private SurfaceViewRenderer remoteView;
    private EglBase eglBase;
    private ProxyVideoSink localSink;
    private ProxyVideoSink remoteSink;
    /**
     * Last position reported by ACTION_MOVE; ACTION_UP resets both to zero, so a press and release
     * with no move in between is treated as a click.
     */
    private int touchX, touchY;
    public Runnable pendingRunnable;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; onPause and releaseCall both drop everything queued on it.
     */
    public Handler handler = new Handler();
    /**
     * Cleared to false as soon as either purchase dialog is requested, even when the activity is
     * already finishing.
     */
    public boolean canStart = true;
    /**
     * Guard for releaseCall: once true, later calls return at once, so the socket message is not
     * sent twice and the renderers and EGL context are not released twice.
     */
    public boolean remoteDisconnect;
    public Dialog purchase_dialog_RvcS__F, purchase_dialog_RvcS__MF;

    /**
     * Packs the five call parameters as intent extras; setupCall reads them back, and addFragment
     * forwards them to the fragment.
     */
    public static void start(Activity activity, boolean isOutgoing, boolean isRandomCall, String roomId, int targetUserId, String displayName) {
        Intent intent = new Intent(activity, ChatSingleActivity.class);
        intent.putExtra(My_AppPreference.decode((Object) ""), isOutgoing);
        intent.putExtra(ModelGetRendom_RvcS_Call.decode((Object) ""), isRandomCall);
        intent.putExtra(My_AppPreference.decode((Object) ""), roomId);
        intent.putExtra(ModelGetRendom_RvcS_Call.decode((Object) ""), targetUserId);
        intent.putExtra(My_AppPreference.decode((Object) ""), displayName);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this precedes
        // setContentView; the flags keep the screen on and let the call show over the lock screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wr_activity_chat_single);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(My_AppPreference.decode((Object) ""));
        progressDialog.setIndeterminate(true);
        progressDialog.setProgress(0);
        // Stays up until dismissDialogs closes it.
        progressDialog.show();
        // Order matters: setupCall assigns localView, which setupTouchListener uses, and
        // releaseCall later emits on the socket taken here.
        initSocket();
        setupCall();
        setupTouchListener();
    }

    private void setupTouchListener() {
        // Only outgoing calls bind the renderers; on incoming calls localView stays null, so no
        // listener is attached.
        if (isOutgoing) {
            localView.setOnTouchListener((view, event) -> handleDrag(view, event));
        }
    }

    // Lets the local preview be dragged around; a touch without movement counts as a click
    private boolean handleDrag(View view, MotionEvent event) {
        // DOWN stores the finger position inside the view, and each MOVE shifts the margins by the
        // distance from that point; e.g. leftMargin 40, touchStartX 10 and a move to x 25 give
        // leftMargin 55.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) event.getX();
                touchStartY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (touchX == 0 && touchY == 0) {
                    view.performClick();
                }
                touchX = 0;
                touchY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) localView.getLayoutParams();
                // Parent-alignment rules would override the margins, so all four are cleared
                // before the margins are moved.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
                int left = layoutParams.leftMargin + (x - touchStartX);
                int top = layoutParams.topMargin + (y - touchStartY);
                layoutParams.leftMargin = left;
                layoutParams.topMargin = top;
                view.setLayoutParams(layoutParams);
                break;
        }
        // Consuming every event keeps MOVE and UP coming to this view; clicks happen only through
        // the performClick above.
        return true;
    }

    private int touchStartX, touchStartY;

    private void onVideoToggleClick(View view) {
        // Flipping the flag swaps which renderer each sink draws on.
        setVideoEnabled(!this.isVideoCall);
    }

    private void setupCall() {
        Intent intent = getIntent();
        // Missing extras fall back to false, 0 or null.
        isOutgoing = intent.getBooleanExtra(ModelGetRendom_RvcS_Call.decode((Object) ""), false);
        isRandomCall = intent.getBooleanExtra(My_AppPreference.decode((Object) ""), false);
        roomId = intent.getStringExtra(ModelGetRendom_RvcS_Call.decode((Object) ""));
        targetUserId = intent.getIntExtra(My_AppPreference.decode((Object) ""), 0);
        displayName = intent.getStringExtra(ModelGetRendom_RvcS_Call.decode((Object) ""));
        chatFragment = new ChatSingleFragment();
        addFragment(chatFragment, isOutgoing, isRandomCall, roomId, targetUserId, displayName);
        // Created for every call, not only outgoing ones, because initWebRtc and releaseCall both
        // use it.
        eglBase = EglBase.create();
        if (isOutgoing) {
            localView = findViewById(R.id.local_view_render);
            remoteView = findViewById(R.id.remote_view_render);
            // Both renderers share this EGL context, which is passed to startCall as well.
            localView.init(eglBase.getEglBaseContext(), null);
            localView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            localView.setZOrderMediaOverlay(true);
            localView.setMirror(true);
            localSink = new ProxyVideoSink();
            remoteView.init(eglBase.getEglBaseContext(), null);
            remoteView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
            remoteView.setMirror(true);
            remoteSink = new ProxyVideoSink();
            // With true, local frames go to remoteView and remote frames to localView; a click on
            // localView then flips this.
            setVideoEnabled(true);
            localView.setOnClickListener(view -> onVideoToggleClick(view));
        }
        // Random calls with no filter start at once. With a filter, coins are compared with the
        // required count: 30 coins against "20" start the call, 10 coins show the purchase dialog
        // instead. A non-numeric required count makes parseInt throw out of onCreate.
        if (isRandomCall) {
            if (Preference.getFilter().equals("")) {
                initWebRtc();
            } else if (Preference.getCoins() >= Integer.parseInt(Preference.getRequiredCoins())) {
                initWebRtc();
            } else {
                showSecondPurchaseDialog(this);
            }
        } else {
            initWebRtc();
        }
    }

    private void initSocket() {
        try {
            IO.Options options = new IO.Options();
            options.transports = new String[]{My_AppPreference.decode((Object) "")};
            // The socket is the application-wide instance; any exception here leaves the field as
            // it was.
            socket = Application_RvcS_.getSocket();
        } catch (Exception ignored) {
        }
    }

    // Accessors used by the listener classes
    public static ProgressDialog getProgressDialog(ChatSingleActivity activity) {
        return activity.progressDialog;
    }

    public static ProxyVideoSink getLocalSink(ChatSingleActivity activity) {
        return activity.localSink;
    }

    public static ChatSingleFragment getChatFragment(ChatSingleActivity activity) {
        return activity.chatFragment;
    }

    public static String getRoomId(ChatSingleActivity activity) {
        return activity.roomId;
    }

    public static void releaseCall(ChatSingleActivity activity) {
        activity.releaseCall();
    }

    public static void setVideoEnabled(ChatSingleActivity activity, boolean isEnable) {
        activity.setVideoEnabled(isEnable);
    }

    public static boolean isRandomCall(ChatSingleActivity activity) {
        return activity.isRandomCall;
    }

    public static ProxyVideoSink getRemoteSink(ChatSingleActivity activity) {
        return activity.remoteSink;
    }

    public static void sendSocketMessage(ChatSingleActivity activity) {
        activity.sendSocketMessage();
    }

    public static boolean isOutgoing(ChatSingleActivity activity) {
        return activity.isOutgoing;
    }

    // The partner's video arrived (no longer connecting): the call is on, and its minutes are paid from now on.
    public static void setConnecting(ChatSingleActivity activity, boolean connecting) {
        // Only the switch to not-connecting sends a request, priced from the filter price, and
        // VideoCallCallback handles its reply; true does nothing.
        if (!connecting) {
            activity.requestPurchase(Preference.getFilterPrice());
        }
    }

    public static void dismissDialogs(ChatSingleActivity activity) {
        // Each of the three dialogs may be null or already hidden, and both cases are skipped.
        for (Dialog dialog : new Dialog[] {activity.progressDialog, activity.purchase_dialog_RvcS__F, activity.purchase_dialog_RvcS__MF}) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public static boolean isAdEnabled(ChatSingleActivity activity) {
        // The activity argument is unused; the answer comes only from the stored preference flag.
        return My_AppPreference.getInstance().getBoolean(My_Constants.SHOW_AD_VC);
    }

    public static String getAdType(ChatSingleActivity activity) {
        return BaseClass.AD_TYPE;
    }

    public void showAd(String adType) {
        // The adType argument is ignored, and nothing runs after the interstitial closes.
        BaseClass.getInstance(this).showInterstitial(() -> { });
    }

    // Whether the user pays by the call or holds a plan.
    public static String getAccountType(ChatSingleActivity activity) {
        return Preference.getPurchaseState();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // The call cannot go on as it is: it ends.
    public void checkCallStatus() {
        endCall();
    }

    public void startChatSession() {
        initWebRtc();
    }

    /**
     * The callback is set before startCall so it receives every event. While PermissionUtil
     * reports permissions still needed, the call starts only from onRequestPermissionsResult.
     */
    private void initWebRtc() {
        webRtcManager = WebRTCManager.getInstance();
        webRtcManager.setCallback(new ChatViewCallback(this));
        if (!PermissionUtil.isNeedRequestPermission(this)) {
            webRtcManager.startCall(getApplicationContext(), eglBase);
        }
    }

    public void showPurchaseDialog(final Activity mActivity) {
        try {
            canStart = false;
            if (mActivity.isFinishing()) {
                return;
            }
            // Any dialog still showing from an earlier request is dismissed before a new one
            // replaces the field.
            if (purchase_dialog_RvcS__F != null && purchase_dialog_RvcS__F.isShowing()) {
                purchase_dialog_RvcS__F.dismiss();
            }

            purchase_dialog_RvcS__F = new Dialog(mActivity);

            purchase_dialog_RvcS__F.requestWindowFeature(Window.FEATURE_NO_TITLE);
            purchase_dialog_RvcS__F.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            purchase_dialog_RvcS__F.setContentView(R.layout.dialog_xrvl__purchase);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(purchase_dialog_RvcS__F.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            purchase_dialog_RvcS__F.getWindow().setAttributes(layoutParams);
            purchase_dialog_RvcS__F.setCancelable(false);
            TextView textView = purchase_dialog_RvcS__F.findViewById(R.id.text_dis);
            Button btnCancel = purchase_dialog_RvcS__F.findViewById(R.id.btnCancel);
            Button btnBuy = purchase_dialog_RvcS__F.findViewById(R.id.btnBuy);
            // The price-image drawable id is formatted into the HTML, and ChatImageGetter supplies
            // the images when the markup is parsed.
            String txtPrice = String.format(My_AppPreference.decode((Object) ""), R.drawable.filter_geder__irvn_price);
            textView.setText(Html.fromHtml(String.format(ModelGetRendom_RvcS_Call.decode((Object) ""), txtPrice + My_AppPreference.decode((Object) "") + Preference.getFilterPrice() + ModelGetRendom_RvcS_Call.decode((Object) "")), new ChatImageGetter(this), null));
            btnBuy.setOnClickListener(new ChatCoinListener(this));
            // The call is torn down and the activity finished before the dialog appears, so buying
            // or cancelling happens with the media already stopped.
            endCall();
            btnCancel.setOnClickListener(new ChatPurchaseClickListener(this));
            purchase_dialog_RvcS__F.show();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when coins fall short before a random call starts. Unlike showPurchaseDialog it ends no
     * call, and its cancel button gets a different listener.
     */
    public void showSecondPurchaseDialog(final Activity mActivity) {
        try {
            canStart = false;
            if (mActivity.isFinishing()) {
                return;
            }
            if (purchase_dialog_RvcS__MF != null && purchase_dialog_RvcS__MF.isShowing()) {
                purchase_dialog_RvcS__MF.dismiss();
            }

            purchase_dialog_RvcS__MF = new Dialog(mActivity);

            purchase_dialog_RvcS__MF.requestWindowFeature(Window.FEATURE_NO_TITLE);
            purchase_dialog_RvcS__MF.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            purchase_dialog_RvcS__MF.setContentView(R.layout.dialog_xrvl__purchase);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(purchase_dialog_RvcS__MF.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            purchase_dialog_RvcS__MF.getWindow().setAttributes(lp);
            purchase_dialog_RvcS__MF.setCancelable(false);

            TextView textView = purchase_dialog_RvcS__MF.findViewById(R.id.text_dis);
            Button btnCancel = purchase_dialog_RvcS__MF.findViewById(R.id.btnCancel);
            Button btnBuy = purchase_dialog_RvcS__MF.findViewById(R.id.btnBuy);
            textView.setText(ModelGetRendom_RvcS_Call.decode((Object) ""));
            btnBuy.setOnClickListener(new ChatCoinListener(this));

            btnCancel.setOnClickListener(new PurchaseDialogClickListener(this));
            purchase_dialog_RvcS__MF.show();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same start-call request as startVideoCall; only the callback that handles the
     * reply differs.
     */
    public void requestPurchase(String priceId) {
        try {
            Api_RvcS_Utils.createChatApi(Preference.getBaseUrl())
                    .startCall(Preference.getToken(), Preference.getUserId(), Preference.getFilter(), priceId, getPackageName())
                    .enqueue(new VideoCallCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Swaps which renderer shows the local and the remote stream
    private void setVideoEnabled(boolean isEnable) {
        // Needs both sinks, which setupCall creates only for outgoing calls.
        this.isVideoCall = isEnable;
        localSink.setTarget(isVideoCall ? remoteView : localView);
        remoteSink.setTarget(isVideoCall ? localView : remoteView);
    }

    public void startVideoCall(String priceId) {
        try {
            Api_RvcS_Utils.createChatApi(Preference.getBaseUrl())
                    .startCall(Preference.getToken(), Preference.getUserId(), Preference.getFilter(), priceId, getPackageName())
                    .enqueue(new StartVideoCallCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseCall() {
        if (remoteDisconnect) {
            return;
        }
        // The flag is set before any release, so a second call arriving from onDestroy after
        // endCall stops at the guard.
        remoteDisconnect = true;
        sendSocketMessage();
        webRtcManager.release();

        // Sinks stop forwarding before the renderers are released, so no frame reaches a released
        // renderer; the EGL context goes last because the renderers were built on it.
        if (localSink != null) {
            localSink.setTarget(null);
            localSink = null;
        }
        if (remoteSink != null) {
            remoteSink.setTarget(null);
            remoteSink = null;
        }
        if (localView != null) {
            localView.release();
            localView = null;
        }
        if (remoteView != null) {
            remoteView.release();
            remoteView = null;
        }
        eglBase.release();
        handler.removeCallbacksAndMessages(null);
    }

    private void sendSocketMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The payload carries only the current user id; only JSONException is caught.
            jsonObject.put(ModelGetRendom_RvcS_Call.decode((Object) ""), Preference.getUserId());
            socket.emit(ModelGetRendom_RvcS_Call.decode((Object) ""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The first denial finishes the activity without starting the call. If the arrays are
        // empty, the loop is skipped and the call starts. requestCode is not checked.
        for (int i = 0; i < permissions.length; i++) {
            Log.i(EMPTY, My_AppPreference.decode((Object) "") + permissions[i] + ModelGetRendom_RvcS_Call.decode((Object) "") +
                    (grantResults[i] == PackageManager.PERMISSION_GRANTED
                            ? My_AppPreference.decode((Object) "")
                            : ModelGetRendom_RvcS_Call.decode((Object) "")));
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                finish();
                return;
            }
        }
        webRtcManager.startCall(getApplicationContext(), eglBase);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the fragment, which setupCall has always created by this point.
        chatFragment.onActivityResult(requestCode, resultCode, data);
    }

    private void addFragment(Fragment fragment, boolean isOutgoing, boolean isRandomCall, String roomId,
                             int targetUserId, String displayName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(My_AppPreference.decode((Object) ""), isOutgoing);
        bundle.putBoolean(ModelGetRendom_RvcS_Call.decode((Object) ""), isRandomCall);
        bundle.putString(My_AppPreference.decode((Object) ""), roomId);
        bundle.putInt(ModelGetRendom_RvcS_Call.decode((Object) ""), targetUserId);
        bundle.putString(My_AppPreference.decode((Object) ""), displayName);
        fragment.setArguments(bundle);
        // replace swaps out any fragment in the container; commit runs the transaction later, not
        // at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.wr_container, fragment).commit();
    }

    public void endCall() {
        // Releasing first lets the socket message go out while the activity is still alive;
        // onDestroy will then find the guard set.
        releaseCall();
        finish();
    }

    public void toggleMute(boolean mute) {
        webRtcManager.toggleMute(mute);
    }

    @Override
    public void onDestroy() {
        // Covers exits that never passed through endCall.
        releaseCall();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runnables posted on the handler, such as pendingRunnable, are dropped rather than run
        // while the screen is away.
        handler.removeCallbacksAndMessages(null);
    }

    public void toggleSpeaker(boolean speakerOn) {
        webRtcManager.toggleSpeaker(speakerOn);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is swallowed, so the call can only be left through the in-call controls or
            // endCall.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void switchCamera() {
        webRtcManager.switchCamera();
    }
}
