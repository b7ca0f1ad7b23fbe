package app.ui.listeners;

import io.socket.emitter.Emitter;

public final class SocketErrorListener implements Emitter.Listener {

    public final SocketEventHolder holder;
    public final TransportListener2 transportListener;

    public SocketErrorListener(SocketEventHolder holder) {
        this.holder = holder;
        this.transportListener = null;
    }

    public SocketErrorListener(TransportListener2 transportListener) {
        this.holder = null;
        this.transportListener = transportListener;
    }

    @Override
    public void call(Object... args) {
        Exception e = (Exception) args[0];
    }
}
