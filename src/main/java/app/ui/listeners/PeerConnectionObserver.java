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
    private PeerConnection peerConnection;
    public final PeerConnectionHelper billingHelper;
    private String peerId;

    public static PeerConnection getPeerConnection(PeerConnectionObserver observer) {
        return observer.peerConnection;
    }

    public PeerConnectionObserver(PeerConnectionHelper helper, String peerId) {
        this.billingHelper = helper;
        this.peerConnection = this.createPeerConnection();
        this.peerId = peerId;
    }

    private PeerConnection createPeerConnection() {
        if (this.billingHelper._factory == null) {
            PeerConnectionHelper helper = this.billingHelper;
            helper._factory = PeerConnectionHelper.createFactory(helper);
        }

        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(this.billingHelper.ICEServers);
        return this.billingHelper._factory.createPeerConnection(rtcConfig, this);
    }

    @Override
    public void onSetSuccess() {
        if (this.peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
            this.peerConnection.createAnswer(this, PeerConnectionHelper.getSdpConstraints(this.billingHelper));
        } else if (peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
            if (PeerConnectionHelper.getRole(billingHelper) == Role.CALLER){
                PeerConnectionHelper.getSignalingEvents(billingHelper).sendOffer(peerId, peerConnection.getLocalDescription().description);
            }else if (PeerConnectionHelper.getRole(billingHelper) == PeerConnectionHelper.Role.CALLEE) {
                PeerConnectionHelper.getSignalingEvents(billingHelper).sendAnswer(peerId, peerConnection.getLocalDescription().description);
            }

        } else if (peerConnection.signalingState() == PeerConnection.SignalingState.STABLE && PeerConnectionHelper.getRole(this.billingHelper) == Role.CALLEE) {
            // The callee's answer is set: it goes to the caller.
            PeerConnectionHelper.getSignalingEvents(billingHelper).sendAnswer(peerId, peerConnection.getLocalDescription().description);
        }
    }

    @Override
    public void onCreateFailure(String paramString) {
    }

    @Override
    public void onSetFailure(String paramString) {
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState paramSignalingState) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState paramIceConnectionState) {
    }

    @Override
    public void onIceConnectionReceivingChange(boolean paramBoolean) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState paramIceGatheringState) {
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        PeerConnectionHelper.getSignalingEvents(billingHelper).sendIceCandidate(peerId, iceCandidate);
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] paramArrayOfIceCandidate) {
    }

    @Override
    public void onCreateSuccess(SessionDescription paramSessionDescription) {
        String str = paramSessionDescription.description;
        if (this.billingHelper.videoEnable) {
            str = PeerConnectionHelper.preferCodec(str, "", false);
        }
        SessionDescription desc = new SessionDescription(paramSessionDescription.type, str);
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
        if (this.billingHelper.viewCallback != null) {
            this.billingHelper.viewCallback.onRemoteStreamAdded(stream, peerId);
        }
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
        if (this.billingHelper.viewCallback != null) {
            this.billingHelper.viewCallback.onStreamError(peerId);
        }
    }

    @Override
    public void onAddTrack(RtpReceiver paramRtpReceiver, MediaStream[] paramArrayOfMediaStream) {
    }

    @Override
    public void onTrack(RtpTransceiver paramRtpTransceiver) {
    }

    @Override
    public void onDataChannel(DataChannel paramDataChannel) {
    }
}
