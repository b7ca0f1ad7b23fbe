/*
 * Starts a purchase when its view is clicked. It hands the owning InAppPurchase_RvcS_Activity and
 * the product stored in Preference to the activity's static buyProduct.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.InAppPurchase_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class InAppPurchaseClickListener
        implements View.OnClickListener {
    public final InAppPurchase_RvcS_Activity activity;

    public InAppPurchaseClickListener(InAppPurchase_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The product is read at click time, so the latest stored choice is the one bought.
        InAppPurchase_RvcS_Activity.buyProduct(this.activity, Preference.getPurchaseItem());
    }
}
