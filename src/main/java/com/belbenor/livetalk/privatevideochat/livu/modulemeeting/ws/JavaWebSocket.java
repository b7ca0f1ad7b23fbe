/*
 * Connects to the host from Preference through a JavaWebSocketClient that is given this object;
 * the static setConnected and getListener let code outside this class set the connection flag and
 * reach the WebRTCManager. Outgoing calls build a JSON envelope whose "event" key names the
 * message and send it only while the client is open. Incoming text goes through handleMessage,
 * which parses it and calls the matching WebRTCManager method; a parse failure is reported as a
 * disconnect.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws;

import app.ui.listeners.JavaWebSocketClient;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.WebRTCManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

import java.net.URI;
import java.util.ArrayList;

/**
 * The signalling channel of a call: JSON messages over a WebSocket to the signalling server
 * (Preference.getHost()). Each message has an "event": the client sends join, offer, answer, ice
 * and message; the server sends joined (with the peers in the room), peer_joined, sdp, ice and left.
 */
public final class JavaWebSocket implements IWebSocket {
    private final WebRTCManager manager;
    private JavaWebSocketClient client;
    /**
     * This flag changes only through setConnected; WebRTCManager.onDisconnected reads it to tell a
     * dropped call from a connection that never opened.
     */
    private boolean connected;

    public JavaWebSocket(WebRTCManager manager) {
        this.manager = manager;
    }

    public static void setConnected(JavaWebSocket socket, boolean connected) {
        socket.connected = connected;
    }

    public static WebRTCManager getListener(JavaWebSocket socket) {
        return socket.manager;
    }

    @Override
    public void connect() {
        // Each call makes a new client and reads the host from Preference at that moment.
        client = new JavaWebSocketClient(this, URI.create(Preference.getHost()));
        client.connect();
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void send(String message) {
        // Messages sent before the socket opens or after it closes are dropped, not queued.
        if (client != null && client.isOpen()) {
            client.send(message);
        }
    }

    private void send(JSONObject message) {
        send(message.toString());
    }

    /**
     * The key is a constant, so the checked JSONException is rethrown unchecked rather than passed
     * on to callers.
     */
    private static JSONObject event(String event) {
        try {
            return new JSONObject().put("event", event);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void sendJoin(String room) {
        try {
            // Example: sendJoin("room-7") sends {"event":"join","room":"room-7"}.
            send(event("join").put("room", room));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void sendOffer(String to, String sdp) {
        sendSdp("offer", to, sdp);
    }

    @Override
    public void sendAnswer(String to, String sdp) {
        sendSdp("answer", to, sdp);
    }

    /**
     * Offers and answers share one shape, e.g. {"event":"offer","to":peer,"sdp":text}, and differ
     * only in the event name.
     */
    private void sendSdp(String event, String to, String sdp) {
        try {
            send(event(event).put("to", to).put("sdp", sdp));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void sendIceCandidate(String to, IceCandidate candidate) {
        try {
            // The candidate is nested as an object with sdpMid, sdpMLineIndex and sdp, the same
            // three keys handleMessage reads back from an incoming "ice".
            send(event("ice").put("to", to).put("candidate", new JSONObject().put("sdpMid", candidate.sdpMid)
                    .put("sdpMLineIndex", candidate.sdpMLineIndex).put("sdp", candidate.sdp)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void sendMessage(String to, String message) {
        try {
            send(event("message").put("to", to).put("msg", message));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void disconnect(String reason) {
        if (client != null) {
            // 1000 is the WebSocket normal-closure code, and the reason is carried in the close
            // frame.
            client.close(1000, reason);
        }
    }

    /** Hands a message from the server to the call. */
    public void handleMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // A message with no "event" makes getString throw, so it goes to onDisconnected like
            // malformed JSON; an unknown event name reaches default and is ignored.
            switch (json.getString("event")) {
                case "joined":
                    // onJoined comes first, then the peer list. Example:
                    // {"event":"joined","id":"a","room":"r","peers":["b","c"]} calls onJoined("a")
                    // and then onUsersListed([b, c], "r").
                    manager.onJoined(json.getString("id"));
                    JSONArray peers = json.getJSONArray("peers");
                    ArrayList<String> peerIds = new ArrayList<>();
                    for (int i = 0; i < peers.length(); i++) {
                        peerIds.add(peers.getString(i));
                    }
                    manager.onUsersListed(peerIds, json.getString("room"));
                    break;
                case "peer_joined":
                    // optString gives "" when "name" is absent, so only "id" is required.
                    manager.onPeerJoined(json.getString("id"), json.optString("name"));
                    break;
                case "sdp":
                    // The sender's id comes from "from", and both offers and answers arrive under
                    // this one event.
                    manager.onAnswer(json.getString("from"), json.getString("sdp"));
                    break;
                case "ice":
                    JSONObject candidate = json.getJSONObject("candidate");
                    // sdpMLineIndex must be numeric here; a missing key or one of the wrong type
                    // throws and ends in onDisconnected.
                    manager.onIceCandidate(json.getString("from"), new IceCandidate(candidate.getString("sdpMid"),
                            candidate.getInt("sdpMLineIndex"), candidate.getString("sdp")));
                    break;
                case "left":
                    manager.onLeft(json.getString("id"));
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // On a socket that is still connected, onDisconnected turns this parse failure into a
            // stream error for the view.
            manager.onDisconnected(e.toString());
        }
    }
}
