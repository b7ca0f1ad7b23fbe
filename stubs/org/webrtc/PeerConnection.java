// Stand-in for the WebRTC media engine (not to be had here): see PeerConnectionFactory.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * One side of a call. Descriptions and candidates are made up by the stand-in; the signalling
 * states follow the WebRTC rules, and the observers hear on the main thread, as with the real one.
 */
public final class PeerConnection {

    private static int sessions;
    private final Observer observer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SignalingState state = SignalingState.STABLE;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean remoteStreamAdded;
    private boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public SignalingState signalingState() {
        return state;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public boolean addStream(MediaStream stream) {
        // The stream is never attached, so nothing is sent; WebRTC adds its tracks to the
        // connection.
        return !closed;
    }

    /**
     * Constraints are ignored here, as in createAnswer; WebRTC applies them.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        create(sdpObserver, SessionDescription.Type.OFFER, state == SignalingState.STABLE);
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        create(sdpObserver, SessionDescription.Type.ANSWER, state == SignalingState.HAVE_REMOTE_OFFER);
    }

    private void create(SdpObserver sdpObserver, SessionDescription.Type type, boolean allowed) {
        handler.post(() -> {
            if (closed || !allowed) {
                sdpObserver.onCreateFailure("Cannot create " + type.canonicalForm() + " in state " + state);
                return;
            }
            int session;
            synchronized (PeerConnection.class) {
                session = ++sessions;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(type, "v=0\r\no=- " + session + " 2 IN IP4 127.0.0.1\r\n"
                    + "s=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=rtpmap:111 opus/48000/2\r\n"
                    + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=rtpmap:96 VP8/90000\r\na=" + type.canonicalForm() + "\r\n"));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        handler.post(() -> {
            SignalingState next = next(description.type, SignalingState.HAVE_LOCAL_OFFER, SignalingState.HAVE_REMOTE_OFFER);
            if (closed || next == null) {
                sdpObserver.onSetFailure("Cannot set local " + description.type.canonicalForm() + " in state " + state);
                return;
            }
            localDescription = description;
            setState(next);
            sdpObserver.onSetSuccess();
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            // One fixed host candidate comes at once, port 40000 plus the description length (200
            // characters give 40200), where WebRTC gathers real ones.
            observer.onIceCandidate(new IceCandidate("audio", 0, "candidate:1 1 udp 2122260223 127.0.0.1 "
                    + (40000 + description.description.length()) + " typ host"));
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        handler.post(() -> {
            SignalingState next = next(description.type, SignalingState.HAVE_REMOTE_OFFER, SignalingState.HAVE_LOCAL_OFFER);
            if (closed || next == null) {
                sdpObserver.onSetFailure("Cannot set remote " + description.type.canonicalForm() + " in state " + state);
                return;
            }
            remoteDescription = description;
            setState(next);
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    /** The state a description leads to: an offer opens a negotiation, an answer to one closes it. */
    private SignalingState next(SessionDescription.Type type, SignalingState offered, SignalingState answering) {
        // A pranswer is taken as an answer and returns to STABLE, where WebRTC moves to a
        // have-pranswer state.
        if (type == SessionDescription.Type.OFFER) {
            return state == SignalingState.STABLE ? offered : null;
        }
        return state == answering ? SignalingState.STABLE : null;
    }

    private void setState(SignalingState next) {
        state = next;
        observer.onSignalingChange(next);
    }

    /** Runs after the calls made before it, as WebRTC chains them: a candidate needs the remote description. */
    public boolean addIceCandidate(IceCandidate candidate) {
        // Returns true even if the posted step later drops the candidate for lack of a remote
        // description; WebRTC reports that failure.
        if (closed) {
            return false;
        }
        handler.post(() -> {
            if (remoteDescription != null) {
                remoteCandidates.add(candidate);
                connectIfReady();
            }
        });
        return true;
    }

    /** With both descriptions set and a remote candidate, the remote peer's stream arrives. */
    private void connectIfReady() {
        if (closed || remoteStreamAdded || state != SignalingState.STABLE || localDescription == null
                || remoteDescription == null || remoteCandidates.isEmpty()) {
            return;
        }
        remoteStreamAdded = true;
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        MediaStream stream = new MediaStream("remote");
        stream.addTrack(new VideoTrack("remote-video"));
        stream.addTrack(new AudioTrack("remote-audio"));
        observer.onAddStream(stream);
    }

    public void close() {
        closed = true;
        state = SignalingState.CLOSED;
    }

    public void dispose() {
        // Only closes here; WebRTC's dispose also frees the native connection.
        close();
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public static final class IceServer {

        private IceServer() {
        }

        /**
         * The url is ignored, as are the builder's username and password; WebRTC keeps them on the
         * server.
         */
        public static Builder builder(String url) {
            return new Builder();
        }

        public static final class Builder {

            public Builder setUsername(String username) {
                return this;
            }

            public Builder setPassword(String password) {
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer();
            }
        }
    }

    public static final class RTCConfiguration {
        /**
         * The servers are dropped; WebRTC configures the connection with them.
         */
        public RTCConfiguration(List<IceServer> iceServers) {
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        void onTrack(RtpTransceiver transceiver);

        void onConnectionChange(PeerConnectionState newState);
    }
}
