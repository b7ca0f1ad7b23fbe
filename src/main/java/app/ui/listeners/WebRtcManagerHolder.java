package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.WebRTCManager;

/**
 * Holds a single shared WebRTCManager instance.
 */
public final class WebRtcManagerHolder {

    /**
     * Private, so the class is never instantiated.
     */
    private WebRtcManagerHolder() { }

    // instance of WebRTCManager
    private static WebRTCManager manager = new WebRTCManager();

    /**
     * Created when the class loads, so every caller shares one instance.
     */
    public static WebRTCManager getManager() {
        return manager;
    }
}
