/*
 * Consumes an in-app purchase described by a JSON string, then posts a follow-up runnable to the
 * fragment's activity on the UI thread. If the JSON does not parse or lacks a key read below, the
 * JSONException is printed and nothing is consumed.
 */
package app.ui.listeners;

import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.SkuDetails;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Year;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MediaType;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatSubscriptionRunnable implements Runnable {
    public final ChatSingleFragment fragment;

    public final String json;

    public ChatSubscriptionRunnable(ChatSingleFragment fragment, String json) {
        this.fragment = fragment;

        this.json = json;
    }

    @Override
    public final void run() {
        try {
            JSONObject object = new JSONObject(json);
            // getString throws when this key is absent, so the run stops here before any
            // consumption.
            object.getString(SkuDetails.decodeXor(""));
            Subscription1Year.inAppBillingService.consumePurchase(3, fragment.requireActivity().getPackageName(), object.getString(MediaType.decodeString("")));
            // Reached only if consumePurchase returned without a RemoteException.
            fragment.requireActivity().runOnUiThread(new ChatStartRunnable(this));
        } catch (JSONException | RemoteException e) {
            e.printStackTrace();
        }
    }
}
