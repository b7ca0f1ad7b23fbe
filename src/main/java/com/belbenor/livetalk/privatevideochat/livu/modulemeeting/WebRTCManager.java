/*
 * Drives one call through a fixed order: connect() builds the signalling socket and a
 * PeerConnectionHelper that shares it, then opens the socket; start() and setCallback() record the
 * media type, user and view; startCall() hands these to the helper, sets up local media and sends
 * the join. Server events enter through the ISignalingEvents methods, and most are posted to the
 * main-looper handler before they reach the helper or the IConnectEvent. startCall, the toggles
 * and switchCamera need connect() to have run first, because peerHelper and webSocket are created
 * only there. release() clears the view callbacks before closing, so this side's own teardown is
 * not reported back to it.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting;

import app.ui.listeners.WebRtcManagerHolder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MyIceServer;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws.IConnectEvent;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws.ISignalingEvents;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws.JavaWebSocket;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a call: connects to the signalling server, joins the room once the call screen is up, and
 * hands what the server says to the peer connections.
 */
public final class WebRTCManager implements ISignalingEvents {
    /**
     * Socket callbacks are posted through this handler, so IConnectEvent and PeerConnectionHelper
     * are reached on the main thread whatever thread the socket reports on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private JavaWebSocket webSocket;
    private PeerConnectionHelper peerHelper;
    private IConnectEvent connectEvent;
    private IViewCallback viewCallback;
    private String roomId;
    private String userId;
    private int mediaType;
    private boolean videoEnable;

    public WebRTCManager() {
    }

    public static WebRTCManager getInstance() {
        return WebRtcManagerHolder.getManager();
    }

    public void connect(String roomId, MyIceServer[] iceServers, IConnectEvent event) {
        this.roomId = roomId;
        this.connectEvent = event;
        webSocket = new JavaWebSocket(this);
        // The helper is built before the socket connects, so any server message posted later
        // always finds peerHelper set.
        peerHelper = new PeerConnectionHelper(webSocket, iceServers);
        webSocket.connect();
    }

    /** 0 is an audio call, 1 a video call and 2 a room session. */
    public void start(int mediaType, String userId) {
        this.mediaType = mediaType;
        this.userId = userId;
        // Only an audio call (0) turns video off; 1, 2 and any other value leave it on.
        this.videoEnable = mediaType != 0;
    }

    public void setCallback(IViewCallback callback) {
        this.viewCallback = callback;
    }

    public void startCall(Context context, EglBase eglBase) {
        // The values from start() and setCallback() are copied into the helper only here, because
        // the helper exists only once connect() has run.
        peerHelper.videoEnable = videoEnable;
        peerHelper.viewCallback = viewCallback;
        peerHelper.initLocalStream(context, eglBase, userId);
        // The join goes out after the local stream is initialised; the server's joined reply is
        // what leads to onUsersListed and peerHelper.onJoined.
        webSocket.sendJoin(roomId);
    }

    public void onConnected() {
        handler.post(() -> connectEvent.onConnected());
    }

    public void onDisconnected(String reason) {
        // A socket still marked connected means a call was running, so the view hears
        // onStreamError; otherwise the connection never came up and the IConnectEvent gets
        // onError. Example: a malformed message on an open socket ends as onStreamError.
        handler.post(() -> {
            if (webSocket.isConnected()) {
                onClosed(reason);
            } else {
                connectEvent.onError(reason);
            }
        });
    }

    public void toggleMute(boolean mute) {
        peerHelper.toggleMute(mute);
    }

    public void toggleSpeaker(boolean speakerOn) {
        peerHelper.toggleSpeaker(speakerOn);
    }

    public void switchCamera() {
        peerHelper.switchCamera();
    }

    /** Hangs up: the peers' connections close, and the closing socket is no stream error. */
    public void release() {
        // Clearing viewCallback before closing makes onClosed do nothing during this side's own
        // hang-up.
        viewCallback = null;
        // release() may run before connect(), when both of these are still null.
        if (peerHelper != null) {
            peerHelper.viewCallback = null;
            peerHelper.close();
        }
        if (webSocket != null) {
            webSocket.disconnect("release");
        }
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onJoined(String myId) {
    }

    @Override
    public void onUsersListed(ArrayList<String> peerIds, String sessionId) {
        // Only the room's existing peer ids go to the helper; the room name passed as sessionId is
        // not used.
        handler.post(() -> peerHelper.onJoined(peerIds));
    }

    @Override
    public void onPeerJoined(String peerId, String name) {
    }

    @Override
    public void onAnswer(String peerId, String sdp) {
        // Every "sdp" message from the server arrives here, offers as well as answers, and is
        // applied as the remote description of that peer.
        handler.post(() -> peerHelper.onRemoteDescription(peerId, sdp));
    }

    @Override
    public void onIceCandidates(String peerId, List<IceCandidate> candidates) {
        // Each candidate is posted on its own, in list order, so the helper sees them in the order
        // received.
        for (IceCandidate candidate : candidates) {
            onIceCandidate(peerId, candidate);
        }
    }

    @Override
    public void onIceCandidate(String peerId, IceCandidate candidate) {
        handler.post(() -> peerHelper.onRemoteIceCandidate(peerId, candidate));
    }

    @Override
    public void onLeft(String peerId) {
        handler.post(() -> peerHelper.onPeerLeft(peerId));
    }

    @Override
    public void onClosed(String reason) {
        // onClosed is not posted through the handler: it runs on the caller's thread, which is the
        // main thread when reached from onDisconnected.
        if (viewCallback != null) {
            viewCallback.onStreamError(reason);
        }
    }
}
