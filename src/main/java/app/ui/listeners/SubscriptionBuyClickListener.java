/*
 * Uses the home screen both to launch the purchase activity and to reach its purchase dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.InAppPurchase_RvcS_Activity;

/**
 * Opens the premium offer from the dialog that says the coins run short, and closes the dialog.
 */
public final class SubscriptionBuyClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public SubscriptionBuyClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, InAppPurchase_RvcS_Activity.class));
        // Dismissed without an isShowing check, so the dialog field must be set before any click.
        screen.purchase_dialog_RvcS__MF.dismiss();
    }
}
