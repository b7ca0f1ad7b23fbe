/*
 * Connection callback that opens the one-to-one chat screen when a connection succeeds, using the
 * call details stored at construction. The constructor keeps activity, direction, random-call
 * flag, room, target user id and display name unchanged, and onConnected hands all of them to
 * ChatSingleActivity.start.
 */
package app.ui.listeners;

import android.app.Activity;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ws.IConnectEvent;

public final class ChatConnectListener implements IConnectEvent {
    public final Activity activity;
    public final int targetUserId;
    public final boolean isRandomCall;
    public final boolean isOutgoing;
    public final String roomId;
    public final String displayName;

    public ChatConnectListener(
        Activity activity,
        boolean isOutgoing,
        boolean isRandomCall,
        String roomId,
        int targetUserId,
        String displayName
    ) {
        this.activity = activity;
        this.isOutgoing = isOutgoing;
        this.isRandomCall = isRandomCall;
        this.roomId = roomId;
        this.targetUserId = targetUserId;
        this.displayName = displayName;
    }

    @Override
    public void onConnected() {
        // Arguments go out in the same order the constructor took them; the two booleans share a
        // type, so swapping them would compile but change direction and call mode.
        ChatSingleActivity.start(
            this.activity,
            this.isOutgoing,
            this.isRandomCall,
            this.roomId,
            this.targetUserId,
            this.displayName
        );
    }

    /**
     * A reported error string is dropped here: no screen opens and nothing is shown.
     */
    @Override
    public void onError(String error) {
    }
}
