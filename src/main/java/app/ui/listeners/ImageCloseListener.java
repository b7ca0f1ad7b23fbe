/*
 * Dismisses the home screen's start dialog and does nothing more.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

/**
 * Closes the first-launch popup; unlike its start button, it leaves the popup due next time.
 */
public final class ImageCloseListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public ImageCloseListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Fetched through the screen's static accessor on each click, so the dialog must exist by
        // then.
        Home_RvcS_Screen.getStartDialog(screen).dismiss();
    }
}
