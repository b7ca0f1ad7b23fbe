/*
 * Finishes a purchase from its JSON purchase data. It consumes the purchase through the billing
 * service and writes the current time under the user's Firebase node. It then saves the purchase
 * status, logs an analytics event, posts a UI task and closes the activity. A null purchaseData
 * makes run do nothing. A JSON or remote error is only printed, and every step after the failing
 * one is skipped, including closing the activity.
 */
package app.ui.listeners;

import android.os.RemoteException;

import com.flurry.android.FlurryAgent;
import com.google.firebase.database.FirebaseDatabase;
import com.belbenor.livetalk.privatevideochat.livu.Activity.InAppPurchase_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MediaType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseFinishTask implements Runnable {

    public final String purchaseData;
    public final InAppPurchase_RvcS_Activity activity;

    public PurchaseFinishTask(InAppPurchase_RvcS_Activity activity, String purchaseData) {
        this.activity = activity;
        this.purchaseData = purchaseData;
    }

    @Override
    public void run() {
        if (purchaseData != null) {
            try {
                // Each field read below uses getString, which throws JSONException when the key is
                // missing.
                JSONObject jo = new JSONObject(purchaseData);
                // The value is discarded, so this read only stops the task when the field is
                // absent.
                jo.getString(Profile_RvcS_Update.xorDecode((Object) ""));
                // In-app billing API version 3 call with the value read from the purchase data
                activity.billingHelper.consumePurchase(3,
                        activity.getPackageName(),
                    jo.getString(MediaType.decodeString("")));
                // The time is formatted with the device's default time zone and locale.
                Date currentTime = Calendar.getInstance().getTime();
                String formattedTime = new SimpleDateFormat(
                        Profile_RvcS_Update.xorDecode((Object) "")).format(currentTime);
                // Store the purchase time under the current user's node
                FirebaseDatabase.getInstance().getReference("")
                        .child(Preference.getUserId())
                        .push()
                        .child(MediaType.decodeString("")).setValue(formattedTime);
                Preference.setPurchaseStatus(Profile_RvcS_Update.xorDecode((Object) ""));
                FlurryAgent.logEvent(MediaType.decodeString(""));
                activity.runOnUiThread(new ReleaseVideosTask(this));
                activity.onBackPressed();
                activity.finish();
                }
                catch (JSONException | RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
