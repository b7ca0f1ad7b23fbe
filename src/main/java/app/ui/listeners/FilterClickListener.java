/*
 * Click handler for one filter choice in the home screen's dialog. It saves the chosen filter in
 * Preference, resets the saved location and age, updates the gender button text, and marks the
 * third of three option images as selected before closing the dialog.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class FilterClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen homeScreen;
    public final String filterValue;
    public final ImageView optionOne;
    public final ImageView optionTwo;
    public final ImageView optionThree;

    public FilterClickListener(Home_RvcS_Screen screen, String filterValue, ImageView optionOne, ImageView optionTwo, ImageView optionThree) {
        this.homeScreen = screen;
        this.filterValue = filterValue;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
    }

    @Override
    public void onClick(View view) {
        Preference.saveFilter(filterValue);
        // Every filter click clears the saved location and sets age back to "m", so picking a
        // filter also resets those two saved settings.
        Preference.saveLocation("");
        Preference.saveAge("m");

        homeScreen.genderButton.setText(GoogleAds.decodeString(""));

        // Whatever view was clicked, the image passed third always ends up selected and the other
        // two are cleared.
        optionOne.setSelected(false);
        optionTwo.setSelected(false);
        optionThree.setSelected(true);

        // The isShowing guard stops a click that arrives after the dialog has closed from calling
        // dismiss again.
        if (homeScreen.di_RvcS_alog.isShowing()) {
            homeScreen.di_RvcS_alog.dismiss();
        }
    }
}
