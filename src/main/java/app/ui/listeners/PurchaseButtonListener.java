/*
 * Turns a click on whatever view it is attached to into a `showDialog` call on the purchase
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.InAppPurchase_RvcS_Activity;

/**
 * Click listener that forwards clicks to the in-app purchase activity.
 */
public final class PurchaseButtonListener implements View.OnClickListener {
    public final InAppPurchase_RvcS_Activity activity;

    public PurchaseButtonListener(InAppPurchase_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity is passed as the argument to its own `showDialog`, and the clicked view `v`
        // is not used.
        activity.showDialog(activity);
    }
}
