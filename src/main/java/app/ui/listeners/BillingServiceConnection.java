package app.ui.listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService$Stub;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription3Months;

public final class BillingServiceConnection implements ServiceConnection {
    public final String productId;
    public final Activity activity;
    public final TextView firstView;
    public final TextView secondView;

    public BillingServiceConnection(String productId, Activity activity,
                                    TextView firstView, TextView secondView) {
        this.productId = productId;
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Subscription3Months.inAppBillingService = IInAppBillingService$Stub.asInterface(binder);
        if (Subscription3Months.inAppBillingService != null) {
            new Thread(new BillingCheckTask(this)).start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Subscription3Months.inAppBillingService = null;
    }
}
