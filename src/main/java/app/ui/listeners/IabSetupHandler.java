/*
 * Chains in-app billing setup to an inventory query. When IabHelper setup succeeds, it starts an
 * asynchronous inventory query that reports to the stored listener; a failed setup is ignored.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;

public final class IabSetupHandler implements IabHelper.OnIabSetupFinishedListener {
    public final IabHelper iabHelper;
    public final IabHelper.QueryInventoryFinishedListener inventoryListener;

    public IabSetupHandler(IabHelper iabHelper, IabHelper.QueryInventoryFinishedListener inventoryListener) {
        this.iabHelper = iabHelper;
        this.inventoryListener = inventoryListener;
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        if (result.isSuccess()) {
            try {
                iabHelper.queryInventoryAsync(inventoryListener);
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
            }
        }
    }
}
