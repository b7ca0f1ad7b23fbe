/*
 * Billing setup callback that, once the helper reports a successful setup, starts an asynchronous
 * inventory query whose results go to the listener passed in at construction. If setup fails, no
 * query is started.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper.IabAsyncInProgressException;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper.OnIabSetupFinishedListener;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;

public final class BillingSetupListener implements OnIabSetupFinishedListener {
    public final IabHelper billingHelper;
    public final IabHelper.QueryInventoryFinishedListener inventoryListener;

    public BillingSetupListener(IabHelper helper, IabHelper.QueryInventoryFinishedListener listener) {
        this.billingHelper = helper;
        this.inventoryListener = listener;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        if (result.isSuccess()) {
            try {
                billingHelper.queryInventoryAsync(inventoryListener);
            } catch (IabAsyncInProgressException e) {
                e.printStackTrace();
            }
        }
    }
}
