package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    public final Application_RvcS_ app;

    public SocketEventListener(Application_RvcS_ application_RvcS_) {
        this.app = application_RvcS_;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public void call(Object... objects) {
        objects.toString();
    }
}
