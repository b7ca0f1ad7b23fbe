/*
 * Billing acknowledgement callback that holds a PurchaseAcknowledgeListener. Its
 * onAcknowledgePurchaseResponse does nothing with the BillingResult, so neither success nor
 * failure changes any state.
 */
package app.ui.listeners;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class PurchaseAcknowledgeListener2 implements AcknowledgePurchaseResponseListener {

    public final PurchaseAcknowledgeListener listener;

    public PurchaseAcknowledgeListener2(PurchaseAcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {

    }
}
