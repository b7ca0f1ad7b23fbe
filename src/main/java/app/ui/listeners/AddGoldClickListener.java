/*
 * Sends the user from the home screen to the coin store: the store's activity is started first,
 * and the home screen's dialog is closed afterwards, but only while it is showing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

/**
 * Simple listener to launch the Coin Activity from Home Screen.
 * Also dismisses the screen's dialog if it is open.
 */
public final class AddGoldClickListener implements View.OnClickListener {
    /**
     * Serves both as the Context for the intent and as the holder of the dialog checked on each
     * click.
     */
    public final Home_RvcS_Screen screen;

    public AddGoldClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Start Coin Activity
        screen.startActivity(new Intent(screen, Coin_RvcS_Activity.class));

        // Dismiss the dialog if it's visible
        if (screen.di_RvcS_alog.isShowing()) {
            screen.di_RvcS_alog.dismiss();
        }
    }
}
