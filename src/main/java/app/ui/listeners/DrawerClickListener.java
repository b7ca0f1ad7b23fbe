package app.ui.listeners;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

/**
 * If the right-hand drawer is open, this listener closes it and posts the follow-up action
 * after 500 ms. Otherwise it calls the screen directly.
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public DrawerClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            if (screen.mainDrawer.isDrawerOpen(Gravity.RIGHT)) {
                screen.mainDrawer.closeDrawer(Gravity.RIGHT);
                new Handler().postDelayed(new LeftDrawerOpenRunnable(this), 500);
            } else {
                screen.openLeftDrawer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
