/*
 * Holds owned purchases keyed by product id, filled by IabHelper. Adding a purchase whose id is
 * already present replaces the earlier one, and getPurchase returns null for an id that is not
 * owned.
 */
package com.belbenor.livetalk.privatevideochat.livu.InAppClass;

import java.util.HashMap;
import java.util.Map;

/**
 * The items the user owns, by product id.
 */
public final class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    // Hands its argument back unchanged.
    public static String decode(Object encoded) {
        return (String) encoded;
    }
}
