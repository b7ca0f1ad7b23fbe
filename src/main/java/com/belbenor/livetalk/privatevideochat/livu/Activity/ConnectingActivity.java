/*
 * Shows a waiting screen while a video call is being set up. onCreate first takes the
 * application's shared socket and attaches two listeners, then reads the caller details from the
 * intent. It also starts a status runnable on the main looper and, five seconds later, either
 * requests a video call from the chat API or, when the stored coins are below the call price,
 * shows a purchase dialog. The listener and callback classes reach this activity's fields through
 * the static accessors, and a call response goes back out on the socket through
 * dispatchCallResponse. Pausing or pressing back cancels every pending handler task, and onDestroy
 * detaches both listeners from the shared socket.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.ConnectingTransportListener;
import app.ui.listeners.ConnectingSocketListener;
import app.ui.listeners.ConnectingDialogClickListener;
import app.ui.listeners.ConnectingStatusUpdater;
import app.ui.listeners.ConnectingCallback;
import app.ui.listeners.ActivityImageGetter;
import app.ui.listeners.ConnectingDismissListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.Api.VideoCallResponse;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.Inventory;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.widgets.CircleImageView;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectingActivity extends AppCompatActivity {
    private static final String TAG = ConnectingActivity.class.getSimpleName();
    private Socket socket;
    private CircleImageView profileImage;
    private TextView connectingText, noHostText;
    public static String channelId = "", socketChannel;
    private String channel, userName, profileUrl, userId, hostUserId, callId;
    /**
     * socketId is the event name in both socket.on and socket.off, so it must hold the same value
     * at both calls for the listener to be removed.
     */
    public String socketId = "";
    public ArrayList<String> introTexts;
    /**
     * introIndex starts at 0 and only moves forward through nextIntroIndex; randomId is replaced
     * before each call request.
     */
    private int introIndex = 0, randomId;
    private Handler mainHandler;
    private Runnable statusRunnable;
    private TextView introText;
    /**
     * Both listeners are built at field initialisation with a reference to this activity, before
     * onCreate runs.
     */
    private Emitter.Listener socketListener = new ConnectingSocketListener(this);
    private Emitter.Listener transportListener = new ConnectingTransportListener(this);
    private ImageView goBackImage, backImage;
    private Dialog dialog;

    /**
     * Must run after setContentView, because every findViewById here depends on the inflated
     * layout.
     */
    private void initViews() {
        mainHandler = new Handler(Looper.getMainLooper());
        // nextInt(999999999) yields 0 through 999999998.
        randomId = new Random().nextInt(999999999);
        introTexts = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.intro_array)));
        // getStringExtra returns null for a missing key, so absent extras leave these fields null.
        if (getIntent() != null) {
            userName = getIntent().getStringExtra("");
            profileUrl = getIntent().getStringExtra(IabResult.decodeString(""));
            userId = getIntent().getStringExtra(Inventory.decode((Object) ""));
            hostUserId = getIntent().getStringExtra(IabResult.decodeString(""));
            channel = getIntent().getStringExtra(Inventory.decode((Object) ""));
        }
        profileImage = findViewById(R.id.profile_image);
        noHostText = findViewById(R.id.txt_no_host);
        connectingText = findViewById(R.id.txt_connecting);
        noHostText = findViewById(R.id.txt_no_host);
        introText = findViewById(R.id.txtIntroText);
        goBackImage = findViewById(R.id.img_go_back);
        backImage = findViewById(R.id.imgBack);
        Glide.with(this)
                .load(profileUrl)
                .into(profileImage);
        // The intro array must have at least one entry, or get(0) throws
        // IndexOutOfBoundsException.
        introText.setText(introTexts.get(introIndex));
        statusRunnable = new ConnectingStatusUpdater(this);
        // A zero delay still queues the updater, so it runs on a later pass of the main loop,
        // after onCreate returns.
        mainHandler.postDelayed(statusRunnable, 0);
        // Both posts share mainHandler, so removeCallbacksAndMessages(null) in onPause or
        // onBackClicked cancels the call request if the user leaves within five seconds.
        mainHandler.postDelayed(this::checkVersion, 5000);

        goBackImage.setOnClickListener(this::onBackClicked);
        backImage.setOnClickListener(this::onBackImageClicked);
    }

    /**
     * Stores the name and profile in application-wide fields, then emits the user id, host id and
     * channel as one JSON object. A JSONException skips the emit with no other effect, because the
     * emit sits inside the same try.
     */
    private void emitCallResponse(VideoCallResponse data) {
        JSONObject object = new JSONObject();
        try {
            Application_RvcS_.strName = data.getName();
            Application_RvcS_.strProfile = data.getProfile();
            object.put(Inventory.decode((Object) ""), data.getUserId());
            object.put(IabResult.decodeString(""), data.getHostUserId());
            object.put(Inventory.decode((Object) ""), data.getChannel());
            socket.emit(Inventory.decode((Object) ""), object);
        } catch (JSONException e) {
        }
    }

    private void connectSocket() {
        try {
            IO.Options options = new IO.Options();
            options.transports = new String[]{Inventory.decode((Object) "")};
            socket = Application_RvcS_.getSocket();
            registerSocketListener();
        } catch (Exception e) {

        }
        // This line is outside the try, so it still runs when the block above threw.
        socket.on(socketId, socketListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connecting);
        // The socket listeners are attached before the views exist and before the timers start.
        connectSocket();
        initViews();
    }

    private void checkVersion() {
        // Integer.parseInt throws NumberFormatException if the stored call price is not numeric.
        // For example, 50 coins against a price of "40" sends the request, while 30 coins opens
        // the purchase dialog.
        if (Preference.getCoins() >= Integer.parseInt(Preference.getCallCoins())) {
            randomId = new Random().nextInt(999999999);
            // enqueue is asynchronous, so the result arrives later in ConnectingCallback, which
            // holds this activity.
            Api_RvcS_Utils.createChatApi(Preference.getBaseUrl()).requestVideoCall(Preference.getUserId(), randomId, "", Preference.getUserToken(), "", "", getPackageName())
                    .enqueue(new ConnectingCallback(this));
        } else {
            showUpdateDialog();
        }
    }

    private void registerSocketListener() {
        // The listener is registered on the socket's manager (socket.io()), not on the socket
        // itself, so onDestroy must remove it through socket.io().off.
        socket.io().on(Inventory.decode((Object) ""), transportListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // mainHandler is null only if initViews never ran; clearing it stops both the status
        // updater and the pending checkVersion.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Finishing on pause means the screen never resumes, so returning to the app starts a
        // fresh connection attempt.
        finish();
    }

    // The socket is the application's: it lets go of this screen's listeners and its dialog closes.
    @Override
    public void onDestroy() {
        socket.off(socketId, socketListener);
        socket.io().off(Inventory.decode((Object) ""), transportListener);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    // Accessors used by the listener classes
    public static int getRandomId(ConnectingActivity activity) {
        return activity.randomId;
    }

    public static Dialog getDialog(ConnectingActivity activity) {
        return activity.dialog;
    }

    public static Handler getHandler(ConnectingActivity activity) {
        return activity.mainHandler;
    }

    public static ImageView getGoBackImage(ConnectingActivity activity) {
        return activity.goBackImage;
    }

    public static TextView getIntroText(ConnectingActivity activity) {
        return activity.introText;
    }

    public static Runnable getStatusRunnable(ConnectingActivity activity) {
        return activity.statusRunnable;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getCallId(ConnectingActivity activity) {
        return activity.callId;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static String setCallId(ConnectingActivity activity, String s) {
        activity.callId = s;
        return s;
    }

    public static void dispatchCallResponse(ConnectingActivity activity, VideoCallResponse response) {
        activity.emitCallResponse(response);
    }

    /**
     * Post-increment returns the old index, so a call at 0 returns 0 and leaves 1. There is no
     * wrap-around, so the caller must keep the result within the size of introTexts.
     */
    public static int nextIntroIndex(ConnectingActivity activity) {
        return activity.introIndex++;
    }

    public static TextView getNoHostText(ConnectingActivity activity) {
        return activity.noHostText;
    }

    public static int getIntroIndex(ConnectingActivity activity) {
        return activity.introIndex;
    }

    public static TextView getConnectingText(ConnectingActivity activity) {
        return activity.connectingText;
    }

    /**
     * Does nothing while the activity is finishing. Any dialog already showing is dismissed first,
     * so only one is on screen. It is full-screen, transparent and not cancelable, so only its two
     * buttons can close it.
     */
    public void showUpdateDialog() {
        try {
            if (!isFinishing()) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_xrvl__purchase);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(lp);
                dialog.setCancelable(false);

                TextView dialogText = dialog.findViewById(R.id.text_dis);
                Button btnCancel = dialog.findViewById(R.id.btnCancel);
                Button btnBuy = dialog.findViewById(R.id.btnBuy);
                // The dialog drawable's resource id is formatted into the first part, and the call
                // price read from preferences is placed inside the message.
                String imageTag = String.format(IabResult.decodeString(""), R.drawable.filter_geder__irvn_dialog), purchaseMessage = IabResult.decodeString("")
                        + Preference.getCallCoins() +
                        Inventory.decode((Object) "");

                // ActivityImageGetter is passed to Html.fromHtml to supply drawables for image
                // sources in the markup.
                dialogText.setText(Html.fromHtml(String.format(
                        (Inventory.decode((Object) "")),
                        (imageTag + purchaseMessage)), new ActivityImageGetter(this), null));
                btnBuy.setOnClickListener(new ConnectingDialogClickListener(this));
                btnCancel.setOnClickListener(new ConnectingDismissListener(this));

                dialog.show();
            }
        } catch (Error | Exception e) {
            // Catching Error as well as Exception means a failure while building or showing the
            // dialog is only logged and never crashes the screen.
            My_LogUtils.logWarning(TAG, IabResult.decodeString("") + e.getMessage());
        }
    }

    /**
     * Clearing the handler before leaving stops status updates and the pending checkVersion from
     * running after back is pressed.
     */
    private void onBackClicked(View view) {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        onBackPressed();
    }

    private void onBackImageClicked(View view) {
        // performClick runs goBackImage's listener, so both images share one back path.
        goBackImage.performClick();
    }
}
