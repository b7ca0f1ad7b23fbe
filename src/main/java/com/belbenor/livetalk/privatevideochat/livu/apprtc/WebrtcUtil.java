/*
 * Starts WebRTC calls and room sessions through the WebRTCManager singleton, passing a room ID, a
 * fixed ICE server list and a listener that depends on the kind of session. Both entry points
 * replace an empty or null room ID with a default room, then call connect on the manager, then
 * call start with a mode number and the user ID. The host, the ICE servers and the default room
 * are read from Preference once, when the class is loaded, so later changes to those preferences
 * are not seen here.
 */
package com.belbenor.livetalk.privatevideochat.livu.apprtc;

import app.ui.listeners.ChatRoomConnectListener;
import app.ui.listeners.ChatConnectListener;

import android.app.Activity;
import android.text.TextUtils;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpListR_RvcS_esponse;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.VideoProfile;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.WebRTCManager;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MyIceServer;

public final class WebrtcUtil {
    private static final String TAG = "WebrtcUtil";
    public static final String HOST = Preference.getHost();
    /**
     * Four servers: the first two are given by URL alone, and the last two also carry the shared
     * ICE username and password from Preference.
     */
    private static MyIceServer[] iceServers = {
            new MyIceServer(Preference.getIceServerUrl1()),
            new MyIceServer(Preference.getIceServerUrl2()),
            new MyIceServer(Preference.getIceServerUrl3(),
                    Preference.getIceUsername(), Preference.getIcePassword()),
            new MyIceServer(Preference.getIceServerUrl4(),
                    Preference.getIceUsername(), Preference.getIcePassword())};
    private static String defaultRoom = Preference.getDefaultRoom();

    public static void startCall(Activity activity, String roomId, String userId, boolean isVideoCall,
                                 boolean isCaller, String toName, int toSex, String toHead) {
        My_LogUtils.logWarning(TAG, HelpListR_RvcS_esponse.xorDecode((Object) "") + roomId + VideoProfile.decodeString("") + userId + HelpListR_RvcS_esponse.xorDecode((Object) "") + isVideoCall);
        // TextUtils.isEmpty is true for null as well as for a zero-length string, so both fall
        // back to defaultRoom, while the log line above still shows the room ID as passed in.
        roomId = TextUtils.isEmpty(roomId) ? defaultRoom : roomId;
        WebRTCManager.getInstance().connect(roomId, iceServers, new ChatConnectListener(activity, isVideoCall, isCaller, toName, toSex, toHead));
        // mode 1 for a video call, 0 otherwise
        WebRTCManager.getInstance().start(isVideoCall ? 1 : 0, userId);
    }

    public static void startSession(Activity activity, String roomId, String userId) {
        roomId = TextUtils.isEmpty(roomId) ? defaultRoom : roomId;
        WebRTCManager.getInstance().connect(roomId, iceServers, new ChatRoomConnectListener(activity));
        // mode 2 is used for room sessions
        WebRTCManager.getInstance().start(2, userId);
    }
}
