/*
 * Background task that asks the in-app billing service for the details of the connection's one
 * subscription SKU. It reads the currency symbol and price strings from the returned JSON and
 * stores a price string in Subscription1Week.strPrice. It then hands the symbol and a whole-number
 * price to a TextUpdateTask run on the activity's UI thread. Remote, JSON and parsing errors are
 * printed and nothing is posted.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Model.EffectGetset_RvcS_Class;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Join_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingCheckRunnable implements Runnable {

    public final BillingServiceConnection2 connection;

    public BillingCheckRunnable(BillingServiceConnection2 connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        String skuPrice = Join_RvcS_Call.xorDecode((Object) "");
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(connection.sku);
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
        try {
            // API version 3 with item type "subs" queries subscription SKUs; this is a blocking
            // remote call.
            Bundle skuDetailBundle = Subscription1Week.inAppBillingService.getSkuDetails(3, connection.activity.getPackageName(), "subs", querySkus);
            int response = skuDetailBundle.getInt("RESPONSE_CODE");
            // Response code 0 means success; any other code skips the UI update without a message.
            if (response == 0) {
                ArrayList<String> responseList = skuDetailBundle.getStringArrayList("DETAILS_LIST");
                String currencyType = "";
                Iterator<String> it = responseList.iterator();
                // Each entry overwrites currencyType, strPrice and skuPrice, so the last entry
                // wins; with no entries, skuPrice keeps its initial value.
                while (it.hasNext()) {
                    JSONObject object = new JSONObject(it.next());
                    object.getString(EffectGetset_RvcS_Class.decode((Object) ""));
                    currencyType = Utils_RvcS_.getCurrencySymbol(object.getString(Join_RvcS_Call.xorDecode((Object) "")));
                    Subscription1Week.strPrice = object.getString(EffectGetset_RvcS_Class.decode((Object) ""));
                    skuPrice = object.getString(Join_RvcS_Call.xorDecode((Object) "")).replace(currencyType, "");
                }
                // The cast truncates toward zero, so a parsed 4.99 becomes 4.
                int price = (int) Float.parseFloat(skuPrice.replace(Join_RvcS_Call.xorDecode((Object) ""), ""));
                connection.activity.runOnUiThread(new TextUpdateTask(this, currencyType, price));
            }
        } catch (RemoteException | JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
