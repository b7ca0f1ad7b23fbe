/*
 * Looks up the subscription's price and shows it. It asks the billing service, at API version 3
 * and type "subs", for details of the connection's single product ID. It reads each JSON entry in
 * DETAILS_LIST, stores one field in Subscription1Year.strPrice and strips the currency symbol from
 * a price string. It then posts a SubscriptionTextRunnable with the symbol and an integer price to
 * the activity's UI thread.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Year;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queries the billing service for the subscription's details and shows its price on the UI thread.
 */
public final class SubscriptionPriceLoader implements Runnable {

    public final YearBillingServiceConnection connection;

    public SubscriptionPriceLoader(YearBillingServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        // The initial price string, which is parsed unchanged if DETAILS_LIST has no entries.
        String priceAmountMicros = Api_RvcS_Utils.decodeString("");
        ArrayList<String> sku = new ArrayList<>();
        sku.add(this.connection.productId);
        Bundle skuBundle = new Bundle();
        skuBundle.putStringArrayList("ITEM_ID_LIST", sku);
        
        // Billing, JSON and number-parsing failures are all swallowed, so the UI gets no update
        // and strPrice keeps whatever was set before the failure.
        try {
            Bundle skuDetails = Subscription1Year.inAppBillingService.getSkuDetails(3,
                    this.connection.activity.getPackageName(), "subs", skuBundle);
            // Only response code 0 goes on; any other code ends run without touching the UI.
            int response = skuDetails.getInt("RESPONSE_CODE");
            if (response == 0) {
                Iterator<String> iterator = skuDetails.getStringArrayList("DETAILS_LIST").iterator();
                
                String priceCurrencyCode = "";
                
                // With several entries, each pass overwrites the symbol, strPrice and price
                // string, so the last entry wins.
                while (iterator.hasNext()) {
                    String thisResponse = iterator.next();
                    final JSONObject object = new JSONObject(thisResponse);
                    object.getString(App_RvcS_Constants.decodeString(""));
                    priceCurrencyCode = Utils_RvcS_.getCurrencySymbol(object.getString(Api_RvcS_Utils.decodeString("")));
                    Subscription1Year.strPrice = object.getString(App_RvcS_Constants.decodeString(""));
                    priceAmountMicros = object.getString(Api_RvcS_Utils.decodeString("")).replace(priceCurrencyCode, "");
                }
                
                float price = Float.parseFloat(priceAmountMicros.replace(Api_RvcS_Utils.decodeString(""), ""));
                
                // The int cast drops the fraction, so a parsed 4.99 is shown as 4.
                this.connection.activity.runOnUiThread(new SubscriptionTextRunnable(this, priceCurrencyCode, (int) price));
            }
        } catch (RemoteException | JSONException | NumberFormatException ignored) {
        }
    }
}
