/*
 * Click handler that resets the three filter preferences: the first two become empty and the third
 * becomes "a". It also sets the gender button's text, marks only the first tab as selected and
 * closes the screen's dialog if it is open.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class HomeScreenClickListener implements View.OnClickListener {

    public final Home_RvcS_Screen screen;
    /**
     * The three tab views form one selection group, so exactly one tab is selected after each
     * click.
     */
    public final ImageView firstTab;
    public final ImageView secondTab;
    public final ImageView thirdTab;

    public HomeScreenClickListener(Home_RvcS_Screen screen,
                                   ImageView firstTab,
                                   ImageView secondTab,
                                   ImageView thirdTab) {
        this.screen = screen;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }

    @Override
    public void onClick(View v) {
        Preference.setFirstFilter("");
        Preference.setSecondFilter("");
        Preference.setThirdFilter("a");
        screen.genderButton.setText(GoogleAds.decodeString(""));
        firstTab.setSelected(true);
        secondTab.setSelected(false);
        thirdTab.setSelected(false);
        // Dismisses only when showing, so clicks made while the dialog is closed leave it
        // untouched.
        if (screen.di_RvcS_alog.isShowing()) {
            screen.di_RvcS_alog.dismiss();
        }
    }
}
