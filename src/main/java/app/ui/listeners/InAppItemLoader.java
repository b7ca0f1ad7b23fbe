/*
 * Asks the activity's billing helper for details of one-time ("inapp") products at API version 3,
 * using the item IDs held in Preference and the app's package name. The response code is read, and
 * the details list is fetched only when that code is 0. A RemoteException from the call is only
 * logged.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class InAppItemLoader
        implements Runnable {

    public final BillingServiceConnection3 connection;

    public InAppItemLoader(BillingServiceConnection3 connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        Bundle b = new Bundle();
        b.putString("ITEM_ID_LIST", Preference.getItemIds());
        try {
            Bundle skuDetails = connection.activity.billingHelper.getSkuDetails(3, connection.activity.getPackageName(), "inapp", b);
            int response = skuDetails.getInt("RESPONSE_CODE");
            if (response == 0) {
                skuDetails.getStringArrayList("DETAILS_LIST");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
