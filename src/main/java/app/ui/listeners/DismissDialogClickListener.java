/*
 * Click listener that closes the purchase dialog held by the given Home_RvcS_Screen; that dialog
 * field must be non-null when a click arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final Home_RvcS_Screen screen;

    public DismissDialogClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.purchase_dialog_RvcS__MF.dismiss();
    }
}
