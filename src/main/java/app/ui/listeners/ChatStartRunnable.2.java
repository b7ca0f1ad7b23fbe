package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class ChatStartRunnable implements Runnable {
    public final ChatFragment chatFragment;

    public ChatStartRunnable(ChatFragment chatFragment) { this.chatFragment = chatFragment; }

    @Override
    public void run() {
        Preference.setChatStarted(true);
        ChatSingleFragment.openChat(chatFragment.location);
    }
}
