/*
 * Connects to the in-app billing service and stores the bound interface in one of two places,
 * chosen by which constructor built this object. When built with a CoinListCallback, the interface
 * goes into that callback's activity's billingHelper and a SkuDetailsTask starts on a new thread.
 * Otherwise it goes into the static Subscription3Months.inAppBillingService and a BillingCheckTask
 * starts instead. Each task receives this connection, which exposes the product id, activity and
 * views as public fields. On disconnect, whichever reference was set is cleared again.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription3Months;

public final class BillingServiceConnection implements ServiceConnection {
    public final String productId;
    public final Activity activity;
    public final TextView firstView;
    public final TextView secondView;
    public final CoinListCallback callback;

    public BillingServiceConnection(String productId, Activity activity,
                                    TextView firstView, TextView secondView) {
        this.productId = productId;
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
        // Leaving callback null here is what routes both service callbacks to the static
        // Subscription3Months branch.
        this.callback = null;
    }

    // Link back to the main callback to access the service
    public BillingServiceConnection(CoinListCallback callback) {
        this.productId = null;
        this.activity = null;
        this.firstView = null;
        this.secondView = null;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A non-null callback selects the coin-list branch, and the early return leaves the static
        // field untouched.
        if (callback != null) {
            // Service connected, convert IBinder to billing interface
            callback.activity.billingHelper = IInAppBillingService.Stub.asInterface(binder);
            // asInterface yields null for a null binder, in which case no task is started.
            if (callback.activity.billingHelper != null) {
                // Run the follow-up task on a background thread
                new Thread(new SkuDetailsTask(this)).start();
            }
            return;
        }
        Subscription3Months.inAppBillingService = IInAppBillingService.Stub.asInterface(binder);
        if (Subscription3Months.inAppBillingService != null) {
            // A separate thread keeps the task's work off the main thread, where ServiceConnection
            // callbacks are delivered.
            new Thread(new BillingCheckTask(this)).start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clears the same reference that onServiceConnected set, so later readers see null rather
        // than a dead binder.
        if (callback != null) {
            // Clean up on disconnect
            callback.activity.billingHelper = null;
            return;
        }
        Subscription3Months.inAppBillingService = null;
    }
}
