/*
 * When an inventory query succeeds, looks up the purchase for the SKU stored under the BC2
 * preference key and saves it through Preference; a failed query saves nothing.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.Inventory;

public final class WeekInventoryListener implements IabHelper.QueryInventoryFinishedListener {
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        if (result.isSuccess()) {
            // Whatever getPurchase returns is saved unchanged.
            Preference.savePurchase(inventory.getPurchase(
                    My_AppPreference.getInstance().getString(My_Constants.BC2)
            ));
        }
    }
}
