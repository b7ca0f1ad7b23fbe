// Stand-in for Google Play's in-app billing service (not to be had here). It answers unpaid: each
// product asked for is listed with a price, nothing is owned, and a buy ends not bought. Only a
// test's own call (answerPaid) makes it answer paid: then a buy ends bought, and the product is
// owned until it is consumed. A run binds it for the app with Robolectric's
// ShadowApplication.setComponentNameAndServiceForBindService; unbound, the app finds no service.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayStoreStandIn extends IInAppBillingService.Stub {

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ITEM_NOT_OWNED = 8;
    private static boolean paid;
    private static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private final Context context;

    public PlayStoreStandIn(Context context) {
        this.context = context;
    }

    public static synchronized void answerPaid(boolean answerPaid) {
        paid = answerPaid;
        owned.clear();
    }

    /** The purchase tokens of what is owned, of the given type ("inapp" or "subs"). */
    public static synchronized List<String> ownedTokens(String type) {
        List<String> tokens = new ArrayList<>();
        for (JSONObject purchase : owned.values()) {
            if (purchase.optString("itemType").equals(type)) {
                tokens.add(purchase.optString("purchaseToken"));
            }
        }
        return tokens;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Always OK whatever the version or type, where Play answers BILLING_UNAVAILABLE for ones
        // it does not support.
        return OK;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle result = new Bundle();
        ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (skus == null) {
            result.putInt("RESPONSE_CODE", DEVELOPER_ERROR);
            return result;
        }
        ArrayList<String> details = new ArrayList<>();
        try {
            for (String sku : skus) {
                // Every id asked for is listed at one fixed price, where Play leaves out ids it
                // does not sell.
                details.add(new JSONObject().put("productId", sku).put("type", type).put("price", "$0.99")
                        .put("price_amount_micros", 990000).put("price_currency_code", "USD")
                        .put("title", sku).put("description", sku).toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        result.putInt("RESPONSE_CODE", OK);
        result.putStringArrayList("DETAILS_LIST", details);
        return result;
    }

    /** The buy screen's result rides in its intent: the purchase when paid, a cancel when not. */
    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                                            String developerPayload) {
        Intent purchaseResult = new Intent("com.android.vending.billing.PURCHASE").setPackage(packageName);
        // An item already owned is sold again here, where Play answers ITEM_ALREADY_OWNED.
        if (paid) {
            String token = "token-" + (owned.size() + 1) + "-" + sku;
            JSONObject purchase;
            try {
                purchase = new JSONObject().put("orderId", "GPA." + token).put("packageName", packageName)
                        .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                        .put("developerPayload", developerPayload).put("purchaseToken", token).put("itemType", type);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            owned.put(token, purchase);
            purchaseResult.putExtra("RESPONSE_CODE", OK).putExtra("INAPP_PURCHASE_DATA", purchase.toString())
                    .putExtra("INAPP_DATA_SIGNATURE", "");
        } else {
            purchaseResult.putExtra("RESPONSE_CODE", USER_CANCELED);
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", OK);
        result.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchaseResult,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return result;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : owned.values()) {
            if (purchase.optString("itemType").equals(type)) {
                items.add(purchase.optString("productId"));
                data.add(purchase.toString());
                // Signatures are empty, where Play signs each purchase, so a check against a real
                // key would reject these.
                signatures.add("");
            }
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", OK);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return result;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return owned.remove(purchaseToken) != null ? OK : ITEM_NOT_OWNED;
    }
}
