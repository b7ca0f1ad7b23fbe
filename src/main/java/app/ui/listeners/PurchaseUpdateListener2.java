/*
 * Receives billing purchase updates and discards them, because `onPurchasesUpdated` has an empty
 * body that reads neither the result nor the list.
 */
package app.ui.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Listener for purchase updates that ignores them.
 */
public final class PurchaseUpdateListener2 implements PurchasesUpdatedListener {
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
