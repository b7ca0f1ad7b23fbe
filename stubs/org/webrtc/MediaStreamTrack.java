// Stand-in for the WebRTC media engine (not to be had here): see PeerConnectionFactory.
package org.webrtc;

public abstract class MediaStreamTrack {
    private boolean enabled = true;

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        // Fixed true; WebRTC returns the native result.
        return true;
    }
}
