/*
 * Starts two billing setups for the three-month plan from an Activity. It builds an IabHelper with
 * the stored licence key and routes its setup result to a BillingSetupListener holding the helper
 * and an InventoryQueryListener. It also builds a BillingClient, kept in the static
 * mBillingClient, whose purchase updates go to a PurchaseUpdateListener2 and whose connection
 * callback goes to a PurchaseAcknowledger.
 */
package com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera;

import app.ui.listeners.PurchaseAcknowledger;
import app.ui.listeners.PurchaseUpdateListener2;
import app.ui.listeners.BillingSetupListener;
import app.ui.listeners.InventoryQueryListener;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper;

public final class CheckSubscription3Month {

    // Walks the string from the end, XOR-ing characters with two alternating keys
    public static String decodeString(Object encoded) {
        // Casting means a non-String argument throws ClassCastException and null throws
        // NullPointerException; the length is kept.
        char[] chars = new char[((String) encoded).length()];
        int index = ((String) encoded).length() - 1;
        while (index >= 0) {
            // The last index uses 104 and the one before it 95, alternating down: for length 2,
            // index 1 uses 104 and index 0 uses 95.
            chars[index] = (char) (((String) encoded).charAt(index) ^ 104);
            index--;
            // Ends odd-length input after index 0 so no read happens at -1.
            if (index < 0) {
                break;
            }
            chars[index] = (char) (((String) encoded).charAt(index) ^ 95);
            index--;
        }

        return new String(chars);
    }

    /**
     * Written only by startBillingFlow; each call overwrites the earlier client reference.
     */
    public static BillingClient mBillingClient;


    public CheckSubscription3Month() {
    }

    public static void startBillingFlow(Activity activity) {
        InventoryQueryListener iabSetupHandler = new InventoryQueryListener();

        String publicKey = My_AppPreference.getInstance().getString(My_Constants.LICENCE_KEY);
        IabHelper iabHelper = new IabHelper(activity, publicKey);
        // Both setups are started back to back and neither blocks; results arrive later through
        // the listeners.
        iabHelper.startSetup(new BillingSetupListener(iabHelper, iabSetupHandler));

        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(new PurchaseUpdateListener2())
                .enablePendingPurchases()
                .build();

        mBillingClient.startConnection(new PurchaseAcknowledger());
    }
}
