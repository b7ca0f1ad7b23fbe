/*
 * Tracks the billing service for the gender selection screen. On connect it stores the binder's
 * interface on the activity and starts a background SKU query; on disconnect it clears the stored
 * interface.
 */
package app.ui.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;

public final class GenderBillingConnection implements ServiceConnection {

    public final My_SelectGenderActivity activity;

    public GenderBillingConnection(My_SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        My_SelectGenderActivity.setBillingService(activity, IInAppBillingService.Stub.asInterface(iBinder));
        // The query starts only when an interface was stored, and it runs on its own thread rather
        // than on the main thread that delivers this callback.
        if (My_SelectGenderActivity.getBillingService(activity) != null) {
            new Thread(new GenderSkuQueryRunnable(this)).start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        My_SelectGenderActivity.setBillingService(activity, null);
    }
}
