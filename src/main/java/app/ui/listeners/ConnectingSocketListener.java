/*
 * Receives socket.io emitter events, which can arrive off the main thread, and wraps their
 * arguments in a CallJoinTask.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;

import io.socket.emitter.Emitter;

public final class ConnectingSocketListener implements Emitter.Listener {
    public final ConnectingActivity activity;

    public ConnectingSocketListener(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        // The task is posted to the activity's UI thread because Android views may only be changed
        // from that thread.
        activity.runOnUiThread(
                new CallJoinTask(this, args));
    }
}
