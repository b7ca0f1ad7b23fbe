/*
 * Starts an activity from the home screen when a dialog button is pressed; the intent's action
 * string comes from SkuDetails.decodeXor rather than a literal.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.SkuDetails;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final Home_RvcS_Screen screen;

    public HomeDialogClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index in which is not checked, so every button of the dialog starts the same
        // intent.
        Intent intent = new Intent(SkuDetails.decodeXor(""));
        screen.startActivity(intent);
    }
}
