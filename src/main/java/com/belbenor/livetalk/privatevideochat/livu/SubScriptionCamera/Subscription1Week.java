/*
 * Buys the one-week subscription through the in-app billing service interface held in the static
 * inAppBillingService. bindPurchaseService binds the service with a BillingServiceConnection2 that
 * receives the product ID, the Activity and two TextViews. startPurchaseIntent does nothing while
 * inAppBillingService is null, and no method here assigns that field. Once the field is set, it
 * asks the service for a buy intent and launches it with request code 1002, so the Activity's
 * onActivityResult receives the outcome under that code.
 */
package com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera;

import app.ui.listeners.BillingServiceConnection2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;

public final class Subscription1Week {

    // Walks the string from the end, XOR-ing characters with two alternating keys
    public static String decodeString(Object encoded) {
        // Casting throws ClassCastException for a non-String and NullPointerException for null;
        // the output has the input's length.
        char[] chars = new char[((String) encoded).length()];
        int index = ((String) encoded).length() - 1;
        while (index >= 0) {
            // For length 2, index 1 uses 101 and index 0 uses 46.
            chars[index] = (char) (((String) encoded).charAt(index) ^ 101);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char) (((String) encoded).charAt(index) ^ 46);
            index--;
        }

        return new String(chars);
    }

    public static IInAppBillingService inAppBillingService;
    public static ServiceConnection serviceConnection;
    public static String strPrice;

    public static void startPurchaseIntent(Activity activity, String productID) {
        if (inAppBillingService != null) {
            try {
                // The arguments are API version 3, this app's package, the product, the type
                // "subs" for a subscription and a developer payload string.
                Bundle buyIntentBundle = inAppBillingService.getBuyIntent(3,
                        activity.getPackageName(), productID, "subs", BuyCoi_RvcS_nModel.decodeXor(""));
                // If the bundle has no BUY_INTENT, nothing is launched; a null bundle ends up in
                // the NullPointerException catch instead.
                if (buyIntentBundle.getParcelable("BUY_INTENT") != null) {
                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    // 1002 separates this plan's result from 1001 and 1003 used by the other
                    // plans; the three zeros set no flag mask, flag values or extra flags.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                            1002, new Intent(), 0, 0, 0);
                }
            } catch (RemoteException e) {
                // Every failure is only printed, so the caller cannot tell that the purchase
                // screen did not open.
                e.printStackTrace();
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void bindPurchaseService(Activity activity, String productID, TextView btnLiveUHD, TextView textPrice) {
        // Kept in the static field as well as passed to bindService; a second call overwrites the
        // stored connection.
        serviceConnection = new BillingServiceConnection2(productID, activity, btnLiveUHD, textPrice);
        Intent serviceIntent = new Intent(CheckSubscription1Week.decodeString(""));
        serviceIntent.setPackage(BuyCoi_RvcS_nModel.decodeXor(""));
        // BIND_AUTO_CREATE creates the service if needed; binding is asynchronous, so the
        // connection gets the service only after this method returns.
        activity.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
