/*
 * Click listener on the home screen that stores a label and two preference values and updates the
 * gender button text. It then selects only the second of three image views and closes the screen's
 * dialog if it is open.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Authenti_RvcS_cationn;

public final class ResetViewsClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;
    public final String label;
    public final ImageView viewOne, viewTwo, viewThree;

    public ResetViewsClickListener(Home_RvcS_Screen screen, String label, ImageView viewOne, ImageView viewTwo, ImageView viewThree) {
        this.screen = screen;
        this.label = label;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }

    @Override
    public void onClick(View view) {
        // The label comes from the constructor, so each listener instance always saves the same
        // value.
        Preference.saveLabel(label);
        Preference.saveKeyOne("");
        Preference.saveKeyTwo("f");
        screen.genderButton.setText(Authenti_RvcS_cationn.xorDecode((Object) ""));
        // All three views are set explicitly so that any earlier selection is cleared, whichever
        // view was selected before.
        viewOne.setSelected(false);
        viewTwo.setSelected(true);
        viewThree.setSelected(false);
        // Checking isShowing first means dismiss is only called on a dialog that is currently
        // shown.
        if (screen.di_RvcS_alog.isShowing()) {
            screen.di_RvcS_alog.dismiss();
        }
    }
}
