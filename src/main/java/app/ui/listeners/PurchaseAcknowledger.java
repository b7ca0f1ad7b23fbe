/*
 * Acknowledges subscription purchases once the billing connection is up. On a successful setup it
 * queries "subs" purchases through the shared static billing client and sends one acknowledgement
 * request per purchase, each with its own listener. Other setup results and disconnection do
 * nothing.
 */
package app.ui.listeners;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription3Month;

import java.util.Iterator;
import java.util.List;

public final class PurchaseAcknowledger implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Zero is the billing library's OK response code; any other code skips acknowledgement.
        if (billingResult.getResponseCode() == 0) {
            try {
                // A null client or purchase list throws inside the try, and the exception is only
                // printed.
                List purchasesList = CheckSubscription3Month.mBillingClient.queryPurchases("subs").getPurchasesList();
                Iterator iterator = purchasesList.iterator();

                while(iterator.hasNext()) {
                    Purchase purchase = (Purchase)iterator.next();
                    AcknowledgePurchaseParams acknowledgedParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    // Each request gets a fresh listener holding this acknowledger.
                    PurchaseAckListener ackListener = new PurchaseAckListener(this);
                    CheckSubscription3Month.mBillingClient.acknowledgePurchase(acknowledgedParams, ackListener);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
