/*
 * Consumes and records a finished coin purchase, with the purchase given as JSON text. It reads
 * one field as the SKU and consumes the purchase through the activity's billing helper using a
 * second field, then passes the SKU and a third field to submitPurchase.
 */
package app.ui.listeners;

import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.SkuDetails;
import com.belbenor.livetalk.privatevideochat.livu.Model.EffectGetset_RvcS_Class;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoinPurchaseTask implements Runnable {
    public final Coin_RvcS_Activity activity;
    public final String json;

    public CoinPurchaseTask(Coin_RvcS_Activity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // Malformed JSON or a missing key raises JSONException before anything is consumed or
            // submitted.
            JSONObject jo = new JSONObject(json);
            String sku = jo.getString(SkuDetails.decodeXor(""));
            // The consume call comes first. If it throws RemoteException, submitPurchase is
            // skipped, and the error is only printed.
            activity.billingHelper.consumePurchase(3, activity.getPackageName(), jo.getString(EffectGetset_RvcS_Class.decode((Object) "")));
            activity.submitPurchase(sku, jo.getString(SkuDetails.decodeXor("")));

        } catch (JSONException | RemoteException e) {
            e.printStackTrace();
        }
    }
}
