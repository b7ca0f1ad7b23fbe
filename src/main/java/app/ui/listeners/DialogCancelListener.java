/*
 * Dialog button handler that cancels the clicked dialog whatever button index arrives; it keeps
 * the screen it was built with as a public field.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final Home_RvcS_Screen screen;

    public DialogCancelListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
    }
}
