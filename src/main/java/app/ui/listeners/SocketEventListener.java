/*
 * Socket.IO event listener built for either the application or the home screen. Each constructor
 * sets exactly one of the two fields and leaves the other null.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    public final Application_RvcS_ app;
    public final Home_RvcS_Screen homeScreen;

    public SocketEventListener(Application_RvcS_ application) {
        this.app = application;
        this.homeScreen = null;
    }

    public SocketEventListener(Home_RvcS_Screen screen) {
        this.app = null;
        this.homeScreen = screen;
    }

    // Home's listener starts the call that the event accepts; the application's ignores it.
    @Override // io.socket.emitter.Emitter.Listener
    public void call(Object... objects) {
        if (homeScreen != null) {
            // The event arguments are passed unchanged to a CallStartTask, which is posted to the
            // home screen's UI thread, where view work is allowed.
            homeScreen.runOnUiThread(new CallStartTask(this, objects));
        }
    }
}
