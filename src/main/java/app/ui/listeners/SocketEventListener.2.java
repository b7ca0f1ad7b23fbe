package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    public final Home_RvcS_Screen homeScreen;

    public SocketEventListener(Home_RvcS_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public final void call(Object... objArr) {
        homeScreen.runOnUiThread(new HomeRedirectTask(this, objArr));
    }
}
