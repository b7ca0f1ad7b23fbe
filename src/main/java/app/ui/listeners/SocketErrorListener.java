/*
 * Socket.IO listener tied to either a connecting or a home transport listener. The constructor
 * used sets one reference and leaves the other null. The call method reads its first event
 * argument as an Exception.
 */
package app.ui.listeners;

import io.socket.emitter.Emitter;

public final class SocketErrorListener implements Emitter.Listener {

    public final ConnectingTransportListener connectingListener;
    public final HomeTransportListener homeListener;

    public SocketErrorListener(ConnectingTransportListener connectingListener) {
        this.connectingListener = connectingListener;
        this.homeListener = null;
    }

    public SocketErrorListener(HomeTransportListener homeListener) {
        this.connectingListener = null;
        this.homeListener = homeListener;
    }

    @Override
    public void call(Object... args) {
        // Throws ClassCastException if the first argument is not an Exception.
        Exception e = (Exception) args[0];
    }
}
