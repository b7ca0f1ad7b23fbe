/*
 * Passes each click straight to the home screen's left-drawer method, with no checks or state of
 * its own.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

/**
 * Opens the profile drawer from the profile card.
 */
public final class OpenProfileClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public OpenProfileClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.openLeftDrawer();
    }
}
