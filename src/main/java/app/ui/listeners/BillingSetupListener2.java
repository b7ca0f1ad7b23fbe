/*
 * Once in-app billing setup finishes, starts an asynchronous inventory query on the same helper
 * and passes its results to the supplied listener. A failed setup result does nothing.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper.IabAsyncInProgressException;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper.OnIabSetupFinishedListener;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper.QueryInventoryFinishedListener;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;

public final class BillingSetupListener2 implements OnIabSetupFinishedListener {
    public BillingSetupListener2(IabHelper billingHelper, QueryInventoryFinishedListener listener) {
        this.billingHelper = billingHelper;
        this.listener = listener;
    }

    public final IabHelper billingHelper;
    public final QueryInventoryFinishedListener listener;

    @Override public void onIabSetupFinished(IabResult result) {
        if (result.isSuccess()) {
            try {
                // The query runs only after a successful setup. If another async operation is
                // still running, the helper throws, the query is skipped with only a stack trace,
                // and the listener is not called.
                billingHelper.queryInventoryAsync(listener);
            } catch (IabAsyncInProgressException e) {
                e.printStackTrace();
            }
        }
    }
}
