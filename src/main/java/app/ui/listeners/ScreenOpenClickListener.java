/*
 * Click handler that opens the home screen's filter dialog, prefilled with the filter values saved
 * in Preference.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class ScreenOpenClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public ScreenOpenClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The stored filter number is passed as text, so 2 arrives as "2".
        screen.showFilterDialog(screen, Preference.getPrimaryFilter(), Preference.getSecondaryFilter(),
                Preference.getTertiaryFilter(), String.valueOf(Preference.getFilterNumber()));
    }
}
