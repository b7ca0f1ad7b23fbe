/*
 * Queries the bound in-app billing service for details of the single product whose id is stored in
 * app preferences under FEMALE_SKU, using the service reached through the connection's activity.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.RemoteException;

import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

public final class GenderSkuQueryRunnable implements Runnable {
    public final GenderBillingConnection connection;

    public GenderSkuQueryRunnable(GenderBillingConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        final String sku = My_AppPreference.getInstance().getString(My_Constants.FEMALE_SKU);
        final Bundle bundle = new Bundle();
        // The stored id is placed under ITEM_ID_LIST as a single String.
        bundle.putString("ITEM_ID_LIST", sku);
        try {
            // Calls getSkuDetails with version 3 and type "inapp" for this app's package name.
            Bundle skuDetails = My_SelectGenderActivity.getBillingService(connection.activity).getSkuDetails(3, connection.activity.getPackageName(), "inapp", bundle);
            skuDetails.getInt("RESPONSE_CODE");
        } catch (RemoteException ignore) {
        }
    }
}
