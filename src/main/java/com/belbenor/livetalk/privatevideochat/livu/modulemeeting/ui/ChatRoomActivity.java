/*
 * Sends a connected room session to ChatSingleActivity through one static call; the class has no
 * instances.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui;

import android.app.Activity;

/**
 * The room session's connection is handed to the one-to-one call screen, which this app uses for
 * every call.
 */
public final class ChatRoomActivity {

    private ChatRoomActivity() {
    }

    public static void handleConnected(Activity activity) {
        // The arguments are fixed and do not depend on the activity passed in.
        ChatSingleActivity.start(activity, true, false, "", 0, "");
    }
}
