/*
 * Reads the product id and the purchase token from one purchase's JSON; malformed JSON throws
 * JSONException.
 */
package com.belbenor.livetalk.privatevideochat.livu.InAppClass;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned item, as the billing service lists it.
 */
public final class Purchase {
    private final String sku;
    private final String token;

    public Purchase(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.sku = object.optString("productId");
        // Missing keys give empty strings, not null; the token is taken from purchaseToken first,
        // then from token.
        this.token = object.optString("purchaseToken", object.optString("token"));
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }
}
