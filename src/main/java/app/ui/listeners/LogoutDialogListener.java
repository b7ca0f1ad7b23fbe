/*
 * Handles a press on a logout dialog button. It calls Preference.saveValue, closes the dialog,
 * opens the login screen from the listener's activity, and finishes that activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final LogoutClickListener listener;

    public LogoutDialogListener(LogoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Preference.saveValue("");
        dialog.dismiss();

        Intent intent = new Intent(listener.screen, Login_RvcS_Screen.class);
        intent.putExtra("", "");
        listener.screen.startActivity(intent);
        // Finishing after the start takes the current screen off the back stack, so Back does not
        // return to it.
        listener.screen.finish();
    }
}
