/*
 * Click handler that first writes false to the ONE_TIME_POPUP preference flag and then dismisses
 * the start dialog that the static getStartDialog accessor returns for the held screen.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

public final class PopupDismissListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public PopupDismissListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        My_AppPreference.getInstance().setBoolean(My_Constants.ONE_TIME_POPUP, false);
        Home_RvcS_Screen.getStartDialog(this.screen).dismiss();
    }
}
