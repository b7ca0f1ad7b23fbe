package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Chat_RvcS_Activity;

/**
 * Click listener that simulates a back press by calling onBackPressed()
 * on the provided activity.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final Chat_RvcS_Activity activity;

    public BackButtonClickListener(Chat_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Going through onBackPressed makes this button behave the same as the system back key.
        activity.onBackPressed();
    }
}
