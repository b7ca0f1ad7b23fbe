// Stand-in for the WebRTC media engine and its renderers (not to be had here). No audio or video is
// captured, sent or drawn; the offer/answer/ICE exchange runs for real: a peer connection moves
// through the signalling states, makes its session descriptions and ICE candidates, and once both
// descriptions are set it reports the remote peer's stream (one video and one audio track).
package org.webrtc;

import android.content.Context;

public final class PeerConnectionFactory {

    /**
     * Does nothing here; WebRTC's initialize loads and sets up the native library.
     */
    public static void initialize(InitializationOptions options) {
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        // The source is ignored, here and in createVideoTrack; WebRTC feeds the track from it.
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public void dispose() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    public static final class InitializationOptions {

        public static Builder builder(Context context) {
            return new Builder();
        }

        public static final class Builder {
            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }
}
