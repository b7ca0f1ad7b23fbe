/*
 * Builds ICE servers once, makes the local audio stream (with video for a video call), and keeps
 * one PeerConnection per peer id, each owned by a PeerConnectionObserver in a shared map.
 * Signaling arrives through onJoined, onRemoteDescription, onRemoteIceCandidate and onPeerLeft.
 * initLocalStream must run before any of these, because every new connection adds the local
 * stream. Static accessors let the observer, in another package, read the role, the SDP
 * constraints and the socket, and close disposes all connections and the factory.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting;

import app.ui.listeners.PeerConnectionObserver;

import android.content.Context;
import android.media.AudioManager;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MyIceServer;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws.IWebSocket;

import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The media side of a call: the local stream and one peer connection for each peer in the room.
 * Whoever joins a room with peers in it calls them; whoever is called answers.
 */
public final class PeerConnectionHelper {
    public PeerConnectionFactory factory;
    public final List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    /**
     * Read when the local stream is built and when offer constraints are made, so set it before
     * initLocalStream.
     */
    public boolean videoEnable;
    public IViewCallback viewCallback;
    private final IWebSocket webSocket;
    private final Map<String, PeerConnectionObserver> peers = new HashMap<>();
    /**
     * Stays CALLEE until onJoined finds peers already in the room.
     */
    private Role role = Role.CALLEE;
    private MediaStream localStream;
    private AudioTrack localAudioTrack;
    private AudioManager audioManager;

    public enum Role {
        CALLER, CALLEE
    }

    public PeerConnectionHelper(IWebSocket webSocket, MyIceServer[] iceServers) {
        this.webSocket = webSocket;
        for (MyIceServer server : iceServers) {
            this.iceServers.add(PeerConnection.IceServer.builder(server.iceServer)
                    .setUsername(server.username).setPassword(server.password).createIceServer());
        }
    }

    public static PeerConnectionFactory createFactory(PeerConnectionHelper helper) {
        return PeerConnectionFactory.builder().createPeerConnectionFactory();
    }

    public static MediaConstraints getSdpConstraints(PeerConnectionHelper helper) {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        // An audio-only call asks not to receive video, because the value becomes the string
        // false.
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(helper.videoEnable)));
        return constraints;
    }

    public static Role getRole(PeerConnectionHelper helper) {
        return helper.role;
    }

    public static IWebSocket getSignalingEvents(PeerConnectionHelper helper) {
        return helper.webSocket;
    }

    /** Moves the named codec to the front of the audio or video payload list; no codec leaves the SDP as it is. */
    public static String preferCodec(String sdp, String codec, boolean isAudio) {
        if (codec.isEmpty()) {
            return sdp;
        }
        // split drops trailing empty strings, and every line is written back with CRLF, so the
        // result always ends in CRLF.
        String[] lines = sdp.split("\r\n");
        String payload = null;
        for (String line : lines) {
            // Takes the first rtpmap line that names the codec anywhere in the SDP, not only in
            // the chosen media section.
            if (line.startsWith("a=rtpmap:") && line.contains(" " + codec + "/")) {
                // The payload number sits between the prefix and the first space, so a=rtpmap:98
                // H264/90000 gives 98.
                payload = line.substring("a=rtpmap:".length(), line.indexOf(' '));
                break;
            }
        }
        if (payload == null) {
            return sdp;
        }
        StringBuilder result = new StringBuilder();
        for (String line : lines) {
            if (line.startsWith(isAudio ? "m=audio " : "m=video ")) {
                String[] parts = line.split(" ");
                // Keeps media, port and protocol, then puts the payload first and the rest in
                // their order, so m=video 9 UDP/TLS/RTP/SAVPF 96 97 98 with payload 98 becomes
                // m=video 9 UDP/TLS/RTP/SAVPF 98 96 97.
                StringBuilder media = new StringBuilder(parts[0] + " " + parts[1] + " " + parts[2] + " " + payload);
                for (int i = 3; i < parts.length; i++) {
                    if (!parts[i].equals(payload)) {
                        media.append(' ').append(parts[i]);
                    }
                }
                line = media.toString();
            }
            result.append(line).append("\r\n");
        }
        return result.toString();
    }

    // Hands its argument back unchanged.
    public static String decodeString(Object encoded) {
        return (String) encoded;
    }

    /** Makes the local stream (the camera only for a video call) and shows it. */
    public void initLocalStream(Context context, EglBase eglBase, String myId) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The factory is made once and reused; close sets it to null, so a later call builds a new
        // one.
        if (factory == null) {
            factory = createFactory(this);
        }
        localStream = factory.createLocalMediaStream("local");
        localAudioTrack = factory.createAudioTrack("local-audio", factory.createAudioSource(new MediaConstraints()));
        localStream.addTrack(localAudioTrack);
        if (videoEnable) {
            VideoTrack videoTrack = factory.createVideoTrack("local-video", factory.createVideoSource(false));
            localStream.addTrack(videoTrack);
        }
        if (viewCallback != null) {
            viewCallback.onLocalStreamAdded(localStream, myId);
        }
    }

    /** In a room with peers, this side calls each of them. */
    public void onJoined(List<String> peerIds) {
        // Peers already present make this side the caller; an empty list leaves it waiting to be
        // called.
        role = peerIds.isEmpty() ? Role.CALLEE : Role.CALLER;
        for (String peerId : peerIds) {
            // connectTo puts the observer in the map first, so peers.get finds it to receive the
            // offer.
            PeerConnection connection = connectTo(peerId);
            connection.createOffer(peers.get(peerId), getSdpConstraints(this));
        }
    }

    /** The remote description: an offer opens a connection to the caller, an answer completes ours. */
    public void onRemoteDescription(String peerId, String sdp) {
        PeerConnectionObserver observer = peers.get(peerId);
        // An unknown peer means its SDP is an offer, and a connection is opened for it; a known
        // peer means this side offered and the SDP is the answer. When A joins with B present, A
        // offers, and B, which has no entry for A, takes A's SDP as an offer.
        SessionDescription.Type type = observer == null ? SessionDescription.Type.OFFER : SessionDescription.Type.ANSWER;
        PeerConnection connection = observer == null ? connectTo(peerId) : PeerConnectionObserver.getPeerConnection(observer);
        connection.setRemoteDescription(peers.get(peerId), new SessionDescription(type, sdp));
    }

    public void onRemoteIceCandidate(String peerId, IceCandidate candidate) {
        PeerConnectionObserver observer = peers.get(peerId);
        if (observer != null) {
            PeerConnectionObserver.getPeerConnection(observer).addIceCandidate(candidate);
        }
    }

    public void onPeerLeft(String peerId) {
        // The peer is removed before its connection is closed, so a later description from it
        // opens a new connection; only a known peer triggers the callback.
        PeerConnectionObserver observer = peers.remove(peerId);
        if (observer != null) {
            PeerConnectionObserver.getPeerConnection(observer).close();
            if (viewCallback != null) {
                viewCallback.onStreamError(peerId);
            }
        }
    }

    private PeerConnection connectTo(String peerId) {
        PeerConnectionObserver observer = new PeerConnectionObserver(this, peerId);
        peers.put(peerId, observer);
        PeerConnection connection = PeerConnectionObserver.getPeerConnection(observer);
        // All connections share the one local stream, so it must exist before any peer connects.
        connection.addStream(localStream);
        return connection;
    }

    public void toggleMute(boolean mute) {
        if (localAudioTrack != null) {
            // Muting only disables the track, which stays in the stream and on every connection.
            localAudioTrack.setEnabled(!mute);
        }
    }

    public void toggleSpeaker(boolean speakerOn) {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(speakerOn);
        }
    }

    // The WebRTC stand-in captures no camera, so there is none to switch to.
    public void switchCamera() {
    }

    public void close() {
        // The connections are disposed before the factory that made them.
        for (PeerConnectionObserver observer : peers.values()) {
            PeerConnectionObserver.getPeerConnection(observer).dispose();
        }
        peers.clear();
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
    }
}
