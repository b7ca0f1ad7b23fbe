/*
 * Runnable that parses a purchase JSON string and asks the billing service held statically by
 * Subscription1Week to consume the purchase for this app's package, using a value read from the
 * JSON. Only after that call returns is a PurchaseResultRunnable posted to the UI thread. A parse
 * failure or RemoteException is logged, and the UI runnable is then never posted.
 */
package app.ui.listeners;

import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Year;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseVerifyTask implements Runnable {
    public final ChatSingleFragment fragment;
    public final String json;

    public PurchaseVerifyTask(ChatSingleFragment fragment, String json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(this.json);
            // The value is discarded, but getString throws JSONException when the key is absent,
            // which stops the task before consumption.
            jsonObject.getString(App_RvcS_Constants.decodeString(""));
            Subscription1Week.inAppBillingService.consumePurchase(3, this.fragment.requireActivity().getPackageName(), jsonObject.getString(Subscription1Year.decodeString("")));
            // requireActivity needs the fragment to still be attached; the posted runnable
            // receives this task instance.
            this.fragment.requireActivity().runOnUiThread(new PurchaseResultRunnable(this));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
