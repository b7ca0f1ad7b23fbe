/*
 * Runs off the UI thread to consume a purchase described by a JSON string through the
 * select-gender activity's billing service. After consuming, it may post a follow-up to the main
 * thread and then clears the one-time-purchase preference flag.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.Inventory;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectGenderTask implements Runnable {
    public final My_SelectGenderActivity activity;
    public final String json;

    public SelectGenderTask(My_SelectGenderActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(this.json);
            // The value read here is discarded; the call still throws JSONException when the key
            // is absent, which skips the consume and the flag update.
            jsonObject.getString(Inventory.decode((Object) ""));
            // The token read from the JSON goes to the billing service's consumePurchase; a
            // RemoteException from the service is caught below and leaves the preference flag
            // untouched.
            My_SelectGenderActivity.getBillingService(this.activity).consumePurchase(3, this.activity.getPackageName(), jsonObject.getString(GetBu_RvcS_yCoin.xorDecode((Object) "")));
            // SelectGenderRunnable is posted through a main-looper Handler so its work runs on the
            // UI thread, and only when the one-time-dialog preference is set.
            if (My_AppPreference.getInstance().getBoolean(My_Constants.ONE_TIME_DIALOG)) {
                new Handler(Looper.getMainLooper()).post(new SelectGenderRunnable(this));
            }
            My_AppPreference.getInstance().setBoolean(My_Constants.ONE_TIME_PURCHASE, false);
        } catch (JSONException | RemoteException exception) {
            exception.printStackTrace();
        }
    }
}
