/*
 * Hooks a SocketErrorListener onto the transport the socket passes in, under an event name decoded
 * at call time, and links it back through this object.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

/*
 * Registers a listener on the transport passed with the event
 */
public final class ConnectingTransportListener implements Emitter.Listener {
    /**
     * Passed on indirectly: the error listener receives this object, not the activity.
     */
    public final ConnectingActivity activity;

    public ConnectingTransportListener(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        ((Transport) args[0]).on(App_RvcS_Constants.decodeString(""), new SocketErrorListener(this));
    }
}
