/*
 * Tests calls from connecting to hang-up. The connecting screen must get a host and open
 * ChatSingleActivity, and the call screen must close when the camera is refused.
 * ConnectingActivity must remove its socket listeners when it is destroyed. Two Peer objects, each
 * with its own WebRTCManager, meet in one room through the signalling server replacement and see
 * each other's streams until one of them leaves. Building the home screen must make the REST
 * backend replacement answer startVideoCall.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_ConnectingActivity;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.IViewCallback;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.WebRTCManager;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MyIceServer;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws.IConnectEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ConnectingSocketListener;
import app.ui.listeners.ConnectingTransportListener;
import io.socket.client.Socket;

public class CallTest extends AppTestCase {

    /** One side of a call, run by the app's own call code: it joins the room and calls whoever is there. */
    private static final class Peer implements IConnectEvent, IViewCallback {
        /**
         * Each Peer makes its own WebRTCManager rather than using getInstance(), so two sides of a
         * call can run in one process.
         */
        final WebRTCManager manager = new WebRTCManager();
        final List<String> events = new ArrayList<>();

        Peer(String room, String userId) {
            // An empty ICE server array: the two peers connect with no STUN or TURN server.
            manager.connect(room, new MyIceServer[0], this);
            // Media type 1 makes it a video call, so videoEnable is true.
            manager.start(1, userId);
            manager.setCallback(this);
            // startCall must wait for onConnected, because send() drops the join while the socket
            // is not open.
            idleUntil(() -> events.contains("connected"));
            manager.startCall(RuntimeEnvironment.getApplication(), EglBase.create());
        }

        @Override public void onConnected() {
            events.add("connected");
        }

        @Override public void onError(String errMsg) {
            events.add("error");
        }

        @Override public void onRemoteStreamAdded(MediaStream stream, String peerId) {
            events.add("remote stream");
        }

        @Override public void onLocalStreamAdded(MediaStream stream, String peerId) {
        }

        @Override public void onStreamError(String peerId) {
            // WebRTCManager calls onStreamError when the socket closes or fails while it is still
            // marked connected.
            events.add("partner left");
        }
    }

    /** The callee path: My_ConnectingActivity asks for a host, then opens the call screen. */
    private static Intent callScreenFromConnecting() {
        Preference.setAnimationStatus("1");
        My_ConnectingActivity connecting = Robolectric.buildActivity(My_ConnectingActivity.class).setup().get();
        // Five seconds of looper time let the connecting screen's delayed work run; idleUntil then
        // waits for the host answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent[] call = new Intent[1];
        // The lambda stores the started intent in the one-element array so it outlives the lambda,
        // and idleUntil stops as soon as it is not null.
        idleUntil(() -> (call[0] = shadowOf(connecting).getNextStartedActivity()) != null);
        return call[0];
    }

    @Test
    public void connectingGetsAHostAndReachesTheCallScreen() {
        Preference.setSelectedGender("male");
        assertEquals(ChatSingleActivity.class.getName(), callScreenFromConnecting().getComponent().getClassName());
        // The static channelId must hold "102" once the host answer has come in.
        assertEquals("102", My_ConnectingActivity.channelId);
    }

    @Test
    public void callScreenClosesWithoutCallingWhenTheCameraIsRefused() {
        Preference.setSelectedGender("male");
        ChatSingleActivity call = Robolectric.buildActivity(ChatSingleActivity.class, callScreenFromConnecting()).setup().get();
        ShadowActivity.PermissionsRequest ask = shadowOf(call).getLastRequestedPermission();
        // Both requested permissions, camera and microphone, are denied in the order they were
        // asked for.
        call.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(call.isFinishing());
    }

    @Test
    public void connectingScreenLetsGoOfTheSocketWhenLeft() {
        ActivityController<ConnectingActivity> controller = Robolectric.buildActivity(ConnectingActivity.class).setup();
        ConnectingActivity connecting = controller.get();
        // The full teardown reaches onDestroy, after which none of the activity's listeners may
        // remain on the socket.
        controller.pause().stop().destroy();
        Socket socket = Application_RvcS_.getSocket();
        // No ConnectingSocketListener on the activity's socketId event may still refer to this
        // activity.
        assertFalse(socket.listeners(connecting.socketId).stream()
                .anyMatch(l -> l instanceof ConnectingSocketListener && ((ConnectingSocketListener) l).activity == connecting));
        // The transport event's name is hidden, so "" at run time.
        assertFalse(socket.io().listeners("").stream()
                .anyMatch(l -> l instanceof ConnectingTransportListener && ((ConnectingTransportListener) l).activity == connecting));
    }

    @Test
    public void signallingJoinsCallerAndCalleeUntilOneLeaves() {
        // The callee joins first, so the caller's joined reply lists the callee and the caller's
        // side starts the call.
        Peer callee = new Peer("room-7", "callee");
        Peer caller = new Peer("room-7", "caller");
        idleUntil(() -> caller.events.contains("remote stream") && callee.events.contains("remote stream"));
        assertTrue(caller.events.contains("remote stream"));
        assertTrue(callee.events.contains("remote stream"));

        // Only the caller releases; the callee must record the leave through its own callbacks
        // within idleUntil's five seconds.
        caller.manager.release();
        idleUntil(() -> callee.events.contains("partner left"));
        assertTrue(callee.events.contains("partner left"));
        // The callee is released too, so its socket and peer connections do not outlive the test.
        callee.manager.release();
    }

    @Test
    public void homeReportsTheEndedCall() {
        // With user id 1 set, building the home screen with an extras Intent must lead the backend
        // replacement to answer startVideoCall.
        Preference.setUserId("1");
        assertTrue(backendAnswers("startVideoCall", () -> Robolectric.buildActivity(Home_RvcS_Screen.class,
                new Intent().putExtra("", "")).setup()));
    }
}
