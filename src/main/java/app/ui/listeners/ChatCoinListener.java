/*
 * Opens the coin store from the single-chat screen, using that activity as the intent's context;
 * nothing is closed and no extras are passed.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

/**
 * Listener in the ChatSingleActivity that opens the Coin Activity.
 */
public final class ChatCoinListener implements View.OnClickListener {
    /**
     * The activity that each click starts the store from, fixed for the listener's lifetime.
     */
    public final ChatSingleActivity activity;

    public ChatCoinListener(ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, Coin_RvcS_Activity.class));
    }
}
