package app.ui.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService$Stub;

/**
 * Connection to Google Play Billing Service.
 * Starts a background task when connected.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final CoinListCallback callback;

    // Link back to the main callback to access the service
    public BillingServiceConnection(CoinListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Service connected, convert IBinder to billing interface
        callback.billingService = IInAppBillingService$Stub.asInterface(service);

        if (callback.billingService != null) {
            // Run the follow-up task on a background thread
            new Thread(new SkuDetailsTask(this)).start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clean up on disconnect
        callback.billingService = null;
    }
}
