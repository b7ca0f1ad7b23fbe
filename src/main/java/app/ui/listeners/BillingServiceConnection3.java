/*
 * Connects the purchase activity to the in-app billing service. On connection, the binder is
 * wrapped into the activity's billingHelper and, if that gives a non-null service, item loading
 * starts on a new thread. On disconnection the field is cleared, so any code that reads
 * billingHelper must handle null.
 */
package app.ui.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.belbenor.livetalk.privatevideochat.livu.Activity.InAppPurchase_RvcS_Activity;

public final class BillingServiceConnection3 implements ServiceConnection {
    public final InAppPurchase_RvcS_Activity activity;

    public BillingServiceConnection3(InAppPurchase_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.activity.billingHelper = null;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder serviceBinder) {
        this.activity.billingHelper = IInAppBillingService.Stub.asInterface(serviceBinder);

        if (this.activity.billingHelper != null) {
            // The loader gets this connection object, and through it the activity and its
            // billingHelper.
            new Thread(new InAppItemLoader(this)).start();
        }
    }
}
