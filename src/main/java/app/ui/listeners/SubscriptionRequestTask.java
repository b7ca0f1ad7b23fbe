/*
 * Consumes a purchase given as a JSON string through the static billing service held by
 * Subscription3Months, then hands control to ChatStartTask on the fragment's UI thread.
 */
package app.ui.listeners;

import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Event_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription3Months;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionRequestTask implements Runnable {
    public final String json;
    public final ChatSingleFragment fragment;

    public SubscriptionRequestTask(ChatSingleFragment fragment, String json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(this.json);
            // Only the presence of this key matters; a missing key throws JSONException and stops
            // before consuming.
            jsonObject.getString(Api_RvcS_Event_Utils.decodeEventString((Object) ""));
            Subscription3Months.inAppBillingService.consumePurchase(3, this.fragment.requireActivity().getPackageName(), jsonObject.getString(App_RvcS_Constants.decodeString("")));
            // ChatStartTask runs only after a successful consume; requireActivity throws
            // IllegalStateException when the fragment is detached, and that exception is not
            // caught here.
            this.fragment.requireActivity().runOnUiThread(new ChatStartTask(this));
        } catch (JSONException | RemoteException exception) {
            exception.printStackTrace();
        }
    }
}
