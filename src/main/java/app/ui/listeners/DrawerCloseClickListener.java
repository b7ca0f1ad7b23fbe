/*
 * Closes the home screen's left drawer and then fires the personal button's own click handler, as
 * if the user had tapped it.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class DrawerCloseClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen homeScreen;

    public DrawerCloseClickListener(Home_RvcS_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onClick(View v) {
        homeScreen.mainDrawer.closeDrawer(Gravity.LEFT);
        homeScreen.butPersonal.performClick();
    }
}
