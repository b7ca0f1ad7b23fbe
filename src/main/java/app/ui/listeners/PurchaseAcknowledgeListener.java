/*
 * Once the billing client connects, acknowledges every subscription purchase that a local query
 * returns, reporting each result to a second listener that is given this one.
 */
package app.ui.listeners;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Week;

public final class PurchaseAcknowledgeListener implements BillingClientStateListener {
    public PurchaseAcknowledgeListener() {
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK; on any other code nothing is queried or
        // acknowledged.
        if (billingResult.getResponseCode() == 0) {
            try {
                // The query uses the static client of CheckSubscription1Week, so that client must
                // be set before this callback fires; a null client or purchase list lands in the
                // NullPointerException branch.
                for (Purchase purchase : CheckSubscription1Week.mBillingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList()) {
                    CheckSubscription1Week.mBillingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new PurchaseAcknowledgeListener2(this));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (RuntimeException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
