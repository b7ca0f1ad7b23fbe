/*
 * Socket event listener that holds the application object but ignores every event and its
 * arguments.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;

import io.socket.emitter.Emitter;

public final class SocketEventListener2 implements Emitter.Listener {
    public final Application_RvcS_ app;

    public SocketEventListener2(Application_RvcS_ app) {
        this.app = app;
    }

    @Override
    public void call(Object... args) {
        // The event is ignored.
    }
}
