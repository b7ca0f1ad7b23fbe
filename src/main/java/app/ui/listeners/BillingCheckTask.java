/*
 * Looks up the subscription product named by the connection's product ID and shows its price on
 * the UI. A one-item ID list goes to the shared billing service on Subscription3Months as a "subs"
 * query at API version 3. On response code 0 each JSON detail entry is read: a price string is
 * stored in Subscription3Months.strPrice and a currency symbol is looked up. That symbol is then
 * stripped from the price text. The text is parsed, cut to a whole number and posted with the
 * symbol to the activity's UI thread. Remote, JSON and number-parse errors are only logged, and
 * then no UI update is posted.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription3Months;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingCheckTask
        implements Runnable {

    /**
     * Supplies the product ID to query and the activity used for the package name and the UI
     * thread.
     */
    public final BillingServiceConnection connection;

    public BillingCheckTask(BillingServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        String priceText = IabResult.decodeString("");
        ArrayList<String> itemIds = new ArrayList<String>();
        String itemId = this.connection.productId;
        itemIds.add(itemId);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("ITEM_ID_LIST", itemIds);
        try {
            Bundle skuDetails = Subscription3Months.inAppBillingService.getSkuDetails(3, this.connection.activity.getPackageName(), "subs", bundle);
            if (skuDetails.getInt("RESPONSE_CODE") == 0) {
                Iterator<String> it = skuDetails.getStringArrayList("DETAILS_LIST").iterator();
                String currencySymbol = "";
                // The last listed item wins; its price is kept without the currency symbol.
                while (it.hasNext()) {
                    JSONObject details = new JSONObject(it.next());
                    details.getString(Profile_RvcS_Update.xorDecode((Object) ""));
                    currencySymbol = details.getString(IabResult.decodeString(""));
                    currencySymbol = Utils_RvcS_.getCurrencySymbol(currencySymbol);
                    Subscription3Months.strPrice = details.getString(Profile_RvcS_Update.xorDecode((Object) ""));
                    priceText = details.getString(IabResult.decodeString("")).replace(currencySymbol, "");
                }
                // The parsed value keeps its fraction until the int cast on the next line, so a
                // price text of 4.99 reaches the UI as 4.
                double price = Float.parseFloat(priceText.replace(IabResult.decodeString(""), ""));
                // TextUpdateTask gets this task, the symbol from the last detail entry and the
                // truncated price, and it runs on the main thread.
                this.connection.activity.runOnUiThread(new TextUpdateTask(this, currencySymbol, (int) price));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
