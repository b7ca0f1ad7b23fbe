package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

public final class ChatSingleClickListener implements View.OnClickListener {
    public final ChatSingleActivity chatActivity;

    public ChatSingleClickListener(ChatSingleActivity chatSingleActivity) {
        this.chatActivity = chatSingleActivity;
    }

    @Override
    public void onClick(final View view) {
        final Intent intent = new Intent(
                chatActivity,
                Coin_RvcS_Activity.class
        );
        chatActivity.startActivity(intent);
    }
}
