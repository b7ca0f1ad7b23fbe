// Stand-in for the WebRTC media engine (not to be had here): see PeerConnectionFactory.
package org.webrtc;

public final class EglBase {
    private final Context context = new Context() { };

    private EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    /**
     * Empty; WebRTC's release frees EGL.
     */
    public void release() {
    }

    public interface Context {
    }
}
