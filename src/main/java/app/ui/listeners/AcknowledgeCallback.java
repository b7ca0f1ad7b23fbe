/*
 * Receives the billing library's answer to a purchase acknowledgement and keeps the acknowledger
 * that asked for it. The response method has an empty body, so the result, whether success or
 * error, is dropped.
 */
package app.ui.listeners;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final SubscriptionAcknowledger acknowledger;

    public AcknowledgeCallback(SubscriptionAcknowledger subscriptionAcknowledger) {
        this.acknowledger = subscriptionAcknowledger;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
