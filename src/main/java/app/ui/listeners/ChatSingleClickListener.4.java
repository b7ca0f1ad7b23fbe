package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class ChatSingleClickListener implements View.OnClickListener {

    public final ChatSingleFragment chatFragment;

    public ChatSingleClickListener(ChatSingleFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onClick(View v) {
        if (!Preference.isFreeUser() && !Preference.hasCredit() && !Preference.isBanned()) {
            ChatSingleFragment.showPaywall(chatFragment);
        } else {
            ChatSingleFragment.getSendController(chatFragment).sendMessage();
        }
    }
}
