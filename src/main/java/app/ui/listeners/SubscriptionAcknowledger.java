/*
 * Acknowledges the user's subscription purchases once the shared billing client finishes
 * connecting. After a successful setup it queries the client's subscription purchases and sends
 * one acknowledge request per purchase, each with its own AcknowledgeCallback; other response
 * codes do nothing.
 */
package app.ui.listeners;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

public final class SubscriptionAcknowledger implements BillingClientStateListener {
    /**
     * A lost connection is left unhandled; nothing reconnects here.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            try {
                Purchase.PurchasesResult query = CheckSubscription1Year.mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
                // A null purchase list would throw here and land in the NullPointerException
                // handler below.
                for (Purchase purchase : query.getPurchasesList()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    AcknowledgeCallback purchaseAckListener = new AcknowledgeCallback(this);
                    CheckSubscription1Year.mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, purchaseAckListener);
                }
            } catch (NullPointerException npe) {
                // This handler has to come before the RuntimeException one, because
                // NullPointerException is its subclass and would otherwise be unreachable.
                npe.printStackTrace();
            } catch (RuntimeException re) {
                re.printStackTrace();
            }
        }
    }
}
