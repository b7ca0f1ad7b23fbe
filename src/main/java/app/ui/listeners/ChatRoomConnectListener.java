/*
 * Bridges connection events from the meeting socket layer to a chat room screen: a successful
 * connect is forwarded to ChatRoomActivity with the held activity, while errors are ignored.
 */
package app.ui.listeners;

import android.app.Activity;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatRoomActivity;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws.IConnectEvent;

public final class ChatRoomConnectListener implements IConnectEvent {
    public final Activity activity;

    public ChatRoomConnectListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() {
        ChatRoomActivity.handleConnected(this.activity);
    }

    @Override
    public void onError(String error) {
    }
}
