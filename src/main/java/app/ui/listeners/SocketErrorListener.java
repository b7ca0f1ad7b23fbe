package app.ui.listeners;

import io.socket.emitter.Emitter;

public final class SocketErrorListener implements Emitter.Listener {

    public final SocketEventHolder holder;

    public SocketErrorListener(SocketEventHolder holder) {
        this.holder = holder;
    }

    @Override
    public void call(Object... args) {
        Exception e = (Exception) args[0];
    }
}
