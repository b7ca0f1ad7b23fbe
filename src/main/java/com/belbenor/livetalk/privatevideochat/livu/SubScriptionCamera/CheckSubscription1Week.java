/*
 * Starts two billing setups for the one-week plan from an Activity. It builds an IabHelper with
 * the licence key read from My_AppPreference and hands its setup result to an IabSetupHandler that
 * wraps the helper and a WeekInventoryListener. It also builds a BillingClient, kept in the static
 * mBillingClient, whose purchase updates go to a PurchaseUpdateListener and whose connection
 * result goes to a PurchaseAcknowledgeListener.
 */
package com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera;

import app.ui.listeners.PurchaseUpdateListener;
import app.ui.listeners.PurchaseAcknowledgeListener;
import app.ui.listeners.WeekInventoryListener;
import app.ui.listeners.IabSetupHandler;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabHelper;

public final class CheckSubscription1Week {

    // Walks the string from the end, XOR-ing characters with two alternating keys
    public static String decodeString(Object encoded) {
        // The argument is cast to String, so a non-String throws ClassCastException and null
        // throws NullPointerException; the result has the input's length.
        char[] chars = new char[((String) encoded).length()];
        int index = ((String) encoded).length() - 1;
        while (index >= 0) {
            // Keys alternate from the end: for length 3, indices 2 and 0 use 53 and index 1 uses
            // 15.
            chars[index] = (char) (((String) encoded).charAt(index) ^ 53);
            index--;
            // For odd lengths index 0 takes the first key, and this exit stops the loop before it
            // reads index -1.
            if (index < 0) {
                break;
            }
            chars[index] = (char) (((String) encoded).charAt(index) ^ 15);
            index--;
        }

        return new String(chars);
    }

    /**
     * Set only by startBillingFlow, and each call replaces the reference from the previous call.
     */
    public static BillingClient mBillingClient;


    public CheckSubscription1Week() {
    }

    public static void startBillingFlow(Activity activity) {
        WeekInventoryListener iabSetupHandler = new WeekInventoryListener();

        String publicKey = My_AppPreference.getInstance().getString(My_Constants.LICENCE_KEY);
        IabHelper iabHelper = new IabHelper(activity, publicKey);
        // startSetup and startConnection both return before their results arrive; each outcome
        // reaches its listener later.
        iabHelper.startSetup(new IabSetupHandler(iabHelper, iabSetupHandler));

        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(new PurchaseUpdateListener())
                .enablePendingPurchases()
                .build();

        mBillingClient.startConnection(new PurchaseAcknowledgeListener());
    }
}
