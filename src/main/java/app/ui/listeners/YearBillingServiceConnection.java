/*
 * Connects to the billing service for the yearly subscription. On connect it publishes the service
 * interface in a static field of Subscription1Year and starts a background price load; on
 * disconnect it clears that field.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Year;

public final class YearBillingServiceConnection implements ServiceConnection {
    /**
     * Nothing here reads these four fields; the price loader is handed the whole connection
     * instead.
     */
    public final String productId;
    public final Activity activity;
    public final TextView titleView;
    public final TextView priceView;

    public YearBillingServiceConnection(String productId,
                              Activity activity,
                              TextView titleView,
                              TextView priceView) {
        this.productId = productId;
        this.activity = activity;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Subscription1Year.inAppBillingService = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        Subscription1Year.inAppBillingService = IInAppBillingService.Stub.asInterface(service);
        if (Subscription1Year.inAppBillingService != null) {
            // Each connect starts a new thread, so a reconnect starts another load.
            Thread thread = new Thread(new SubscriptionPriceLoader(this));
            thread.start();
        }
    }
}
