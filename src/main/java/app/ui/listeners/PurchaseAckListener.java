/*
 * Callback the billing library calls with the result of acknowledging a purchase; it holds the
 * PurchaseAcknowledger passed in at construction.
 */
package app.ui.listeners;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class PurchaseAckListener implements AcknowledgePurchaseResponseListener {
    public final PurchaseAcknowledger acknowledger;

    public PurchaseAckListener(PurchaseAcknowledger acknowledger) {
        this.acknowledger = acknowledger;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
