/*
 * Keeps a shared billing-service reference on Subscription1Week in step with this connection. On
 * connect it wraps the binder as IInAppBillingService and, only if that gives a non-null
 * interface, starts a background thread running BillingCheckRunnable. On disconnect it sets the
 * shared field back to null.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;

public final class BillingServiceConnection2 implements ServiceConnection {
    public final Activity activity;
    public final TextView descriptionView;
    public final String sku;
    public final TextView priceView;

    public BillingServiceConnection2(String sku, Activity activity, TextView priceView, TextView descriptionView) {
        this.sku = sku;
        this.activity = activity;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Nulling the static field stops it pointing at the lost binder.
        Subscription1Week.inAppBillingService = null;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Subscription1Week.inAppBillingService = IInAppBillingService.Stub.asInterface(iBinder);
        if (Subscription1Week.inAppBillingService != null) {
            // The check runs off the calling thread and gets this object so it can reach the sku,
            // activity and both text views.
            new Thread(new BillingCheckRunnable(this)).start();
        }
    }
}
