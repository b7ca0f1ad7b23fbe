/*
 * Holds one peer's WebRTC connection and acts as both its connection observer and its SDP
 * observer. The connection is built from the shared helper's factory and ICE servers, with this
 * object registered for every callback. SDP work runs as a callback chain: a set remote offer
 * starts answer creation, a created description is rewritten and set locally, and a set local
 * description is sent over the helper's signaling events under this peer's id. Gathered ICE
 * candidates go to signaling, and remote stream add or remove events go to the helper's view
 * callback.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.PeerConnectionHelper;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.PeerConnectionHelper.Role;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Observer which handles WebRTC peer connection changes for one peer.
 */
public final class PeerConnectionObserver implements SdpObserver, PeerConnection.Observer {
    /**
     * Built once in the constructor and never replaced; other code reads it through the static
     * accessor below.
     */
    private PeerConnection peerConnection;
    public final PeerConnectionHelper helper;
    private String peerId;

    public static PeerConnection getPeerConnection(PeerConnectionObserver observer) {
        return observer.peerConnection;
    }

    /**
     * The connection is created before peerId is assigned, so the id is set only after the factory
     * call returns.
     */
    public PeerConnectionObserver(PeerConnectionHelper helper, String peerId) {
        this.helper = helper;
        this.peerConnection = this.createPeerConnection();
        this.peerId = peerId;
    }

    private PeerConnection createPeerConnection() {
        // The factory lives on the shared helper, so only the first observer without one creates
        // it and later observers reuse it.
        if (this.helper.factory == null) {
            helper.factory = PeerConnectionHelper.createFactory(helper);
        }

        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(this.helper.iceServers);
        // Passing this makes every connection event for this peer arrive in the overrides below.
        return this.helper.factory.createPeerConnection(rtcConfig, this);
    }

    @Override
    public void onSetSuccess() {
        // Reached after a description set with this as observer succeeds. With a remote offer in
        // place an answer is requested, and the result comes back through onCreateSuccess.
        if (this.peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
            this.peerConnection.createAnswer(this, PeerConnectionHelper.getSdpConstraints(this.helper));
        } else if (peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
            if (PeerConnectionHelper.getRole(helper) == Role.CALLER){
                PeerConnectionHelper.getSignalingEvents(helper).sendOffer(peerId, peerConnection.getLocalDescription().description);
            }else if (PeerConnectionHelper.getRole(helper) == PeerConnectionHelper.Role.CALLEE) {
                PeerConnectionHelper.getSignalingEvents(helper).sendAnswer(peerId, peerConnection.getLocalDescription().description);
            }

        } else if (peerConnection.signalingState() == PeerConnection.SignalingState.STABLE && PeerConnectionHelper.getRole(this.helper) == Role.CALLEE) {
            // The callee's answer is set: it goes to the caller.
            PeerConnectionHelper.getSignalingEvents(helper).sendAnswer(peerId, peerConnection.getLocalDescription().description);
        }
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        // Each candidate is forwarded as soon as it is gathered, tagged with this peer's id so the
        // remote side can match it.
        PeerConnectionHelper.getSignalingEvents(helper).sendIceCandidate(peerId, iceCandidate);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        String description = sessionDescription.description;
        // Codec preference is applied only when video is enabled; otherwise the created SDP is
        // used unchanged.
        if (this.helper.videoEnable) {
            description = PeerConnectionHelper.preferCodec(description, "", false);
        }
        // The original type, offer or answer, is kept while the rewritten SDP text replaces the
        // created one.
        SessionDescription desc = new SessionDescription(sessionDescription.type, description);
        // Setting it with this as observer leads back to onSetSuccess, which sends it over
        // signaling.
        this.peerConnection.setLocalDescription(this, desc);
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
    }

    @Override
    public void onAddStream(MediaStream stream) {
        // Without a view callback the remote stream is not passed on anywhere.
        if (this.helper.viewCallback != null) {
            this.helper.viewCallback.onRemoteStreamAdded(stream, peerId);
        }
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
        if (this.helper.viewCallback != null) {
            // Removing a remote stream is reported to the view as a stream error for this peer.
            this.helper.viewCallback.onStreamError(peerId);
        }
    }

    @Override
    public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
    }

    @Override
    public void onTrack(RtpTransceiver transceiver) {
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }
}
