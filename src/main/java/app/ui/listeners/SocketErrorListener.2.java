package app.ui.listeners;

import io.socket.emitter.Emitter;

public final class SocketErrorListener implements Emitter.Listener {
    public final TransportListener2 transportListener;

    public SocketErrorListener(TransportListener2 transportListener) {
        this.transportListener = transportListener;
    }

    @Override
    public void call(Object... data) {
        // The error is read but not handled.
        Exception error = (Exception) data[0];
    }
}
