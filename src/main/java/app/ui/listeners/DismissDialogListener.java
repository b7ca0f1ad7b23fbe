/*
 * Dismisses whichever dialog reports the click, whatever the button index. LogoutClickListener
 * attaches it as the Cancel button of its logout confirmation.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final LogoutClickListener logoutListener;

    public DismissDialogListener(LogoutClickListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
