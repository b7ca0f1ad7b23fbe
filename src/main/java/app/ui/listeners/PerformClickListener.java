/*
 * Click listener that passes any click on to the home screen's home icon, so that icon's own click
 * handler runs.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

/**
 * Forwards the click to the home screen's button.
 */
public final class PerformClickListener implements View.OnClickListener {
    public PerformClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    public final Home_RvcS_Screen screen;

    @Override
    public void onClick(View v) {
        screen.homeIcon.performClick();
    }
}
