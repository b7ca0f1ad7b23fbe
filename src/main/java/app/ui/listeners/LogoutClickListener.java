/*
 * Asks the user to confirm logout. A click opens an AlertDialog whose Logout button goes to
 * LogoutDialogListener and whose Cancel button goes to DismissDialogListener, and both are given
 * this listener.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.R;

public final class LogoutClickListener
        implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public LogoutClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    /**
     * The Home_RvcS_Screen serves as the dialog's context, and a new dialog is built and shown on
     * every click.
     */
    @Override
    public void onClick(View view) {
        (new AlertDialog.Builder(this.screen)).setTitle(R.string.attention).setMessage(R.string.dialog_logout_message).setPositiveButton(R.string.logout, new LogoutDialogListener(this)).setNegativeButton(R.string.cancel, new DismissDialogListener(this)).show();
    }
}
