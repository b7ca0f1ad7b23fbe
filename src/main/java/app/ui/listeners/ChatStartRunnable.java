/*
 * Saves a true preference flag, then closes the camera dialog of the owner's fragment. That
 * fragment is read from the owning ChatSubscriptionRunnable when run executes, not at
 * construction.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class ChatStartRunnable implements Runnable {
    public final ChatSubscriptionRunnable owner;

    public ChatStartRunnable(ChatSubscriptionRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Preference.saveFlag(true);
        ChatSingleFragment.closeCameraDialog(owner.fragment);
    }
}
