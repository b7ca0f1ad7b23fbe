/*
 * Handles a click in the single chat fragment by opening the camera dialog only when the user is
 * not free, has no credit and is not banned. Any other combination switches the camera on the
 * fragment's chat activity.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class ChatSingleClickListener implements View.OnClickListener {
    public final ChatSingleFragment fragment;

    public ChatSingleClickListener(ChatSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!Preference.isFreeUser() && !Preference.hasCredit() && !Preference.isBanned()) {
            ChatSingleFragment.openCameraDialog(fragment);
        } else {
            ChatSingleFragment.getChatActivity(fragment).switchCamera();
        }
    }
}
