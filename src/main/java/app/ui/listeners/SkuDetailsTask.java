/*
 * Asks the in-app billing service for details of each coin package in the activity's buyCoinList.
 * It adds one model per returned entry to currencyList. It reaches the billingHelper and both
 * lists through the BillingServiceConnection's callback activity. When the service reports
 * success, it finishes by posting a CoinAdapterTask with the same SKU list to the UI thread.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;
import com.belbenor.livetalk.privatevideochat.livu.Model.ConvertRs_RvcS_Getset;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MediaType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetailsTask implements Runnable{
    public final BillingServiceConnection connection;

    @Override
    public void run() {
        ArrayList<String> skuIdList = new ArrayList<>();
        // Every entry is cast to BuyCoi_RvcS_nModel; an entry of another type throws
        // ClassCastException, which is not caught.
        for (int i = 0; i < connection.callback.activity.buyCoinList.size(); i++) {
            Object item = connection.callback.activity.buyCoinList.get(i);
            skuIdList.add(((BuyCoi_RvcS_nModel) item).getSku());
        }
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuIdList);

        try {
            // API version 3, this app's package name and the "inapp" type query one-time products;
            // the SKUs travel under the ITEM_ID_LIST key.
            Bundle skuDetails = connection.callback.activity.billingHelper.getSkuDetails(3, connection.callback.activity.getPackageName(), "inapp", querySkus);
            // Response code 0 means success; any other code skips both the list update and the
            // adapter task.
            if (skuDetails.getInt("RESPONSE_CODE") == 0) {
                ArrayList<String> skuDetailsJsonList = skuDetails.getStringArrayList("DETAILS_LIST");
                for (String thisResponse : skuDetailsJsonList) {
                    ConvertRs_RvcS_Getset skuDetailsModel = new ConvertRs_RvcS_Getset();
                    // A malformed entry or missing key throws JSONException and ends the loop;
                    // models already added to currencyList stay there.
                    JSONObject object = new JSONObject(thisResponse);
                    String sku = object.getString(MediaType.decodeString(""));
                    String subtitle = object.getString(Subscription1Week.decodeString(""));
                    skuDetailsModel.setNote(sku);
                    skuDetailsModel.setTitle(subtitle);
                    connection.callback.activity.currencyList.add(skuDetailsModel);
                }
                // runOnUiThread runs the task at once if already on the UI thread, otherwise
                // queues it there.
                connection.callback.activity.runOnUiThread(new CoinAdapterTask(this, skuIdList));
            }
        } catch (RemoteException | JSONException e) {
            e.printStackTrace();
        }
    }

    public SkuDetailsTask(BillingServiceConnection billingServiceConnection){
        this.connection=billingServiceConnection;
    }
}
