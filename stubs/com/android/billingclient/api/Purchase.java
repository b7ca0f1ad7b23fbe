// Stand-in for the Play Billing Library (not to be had here): see BillingClient.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {

    private final String purchaseToken;

    /**
     * Holds only a token, where the library's Purchase is built from purchase JSON.
     */
    Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static final class PurchasesResult {

        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
