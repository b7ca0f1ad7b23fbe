/*
 * Closes the home screen's dialog when the bound view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class HomeDialogDismissListener implements View.OnClickListener {
    public final Home_RvcS_Screen homeScreen;

    public HomeDialogDismissListener(Home_RvcS_Screen activity) {
        homeScreen = activity;
    }

    @Override
    public void onClick(View view) {
        // The isShowing check makes clicks on an already closed dialog do nothing.
        if (homeScreen.di_RvcS_alog.isShowing()) {
            homeScreen.di_RvcS_alog.dismiss();
        }
    }
}
