/*
 * Attaches a SocketErrorListener to the transport the socket passes in, for an event whose name is
 * decoded on each call.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription3Month;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

public final class HomeTransportListener implements Emitter.Listener {
    /**
     * Not read here; the error listener gets this object instead.
     */
    public final Home_RvcS_Screen screen;

    public HomeTransportListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void call(Object... args) {
        ((Transport) args[0]).on(CheckSubscription3Month.decodeString(""), new SocketErrorListener(this));
    }
}
