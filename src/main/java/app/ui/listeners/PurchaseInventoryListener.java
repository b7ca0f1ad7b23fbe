/*
 * Receives the result of an in-app billing inventory query and records in Preference whether the
 * product, whose key is read from My_AppPreference under My_Constants.BC2, has been bought.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.Inventory;

/**
 * Listener for inventory query results; stores whether the configured product is purchased.
 */
public final class PurchaseInventoryListener implements IabHelper.QueryInventoryFinishedListener {

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
        // A failed query writes nothing, so the stored purchased flag keeps its earlier value; a
        // successful one sets it to true or false from the inventory.
        if (result.isSuccess())
            Preference.setPurchased(inv.hasPurchase(My_AppPreference.getInstance().getString(My_Constants.BC2)));
    }
}
