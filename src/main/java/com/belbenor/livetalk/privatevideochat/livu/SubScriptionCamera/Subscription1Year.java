/*
 * Buys the one-year subscription through the in-app billing service interface kept in the static
 * inAppBillingService. bindPurchaseService binds the service with a YearBillingServiceConnection
 * given the product ID, the Activity and two TextViews. startPurchaseIntent is a no-op until
 * inAppBillingService is set, which none of these methods do. Once the field is set, it requests a
 * buy intent and launches it with request code 1003 for onActivityResult.
 */
package com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera;

import app.ui.listeners.YearBillingServiceConnection;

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
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;

public final class Subscription1Year {

    // Walks the string from the end, XOR-ing characters with two alternating keys
    public static String decodeString(Object encoded) {
        // A non-String throws ClassCastException and null throws NullPointerException; the result
        // keeps the input's length.
        char[] chars = new char[((String) encoded).length()];
        int index = ((String) encoded).length() - 1;
        while (index >= 0) {
            // For length 3, indices 2 and 0 use 29 and index 1 uses 98.
            chars[index] = (char) (((String) encoded).charAt(index) ^ 29);
            index--;
            if (index < 0) {
                break;
            }
            chars[index] = (char) (((String) encoded).charAt(index) ^ 98);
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
                // Passes API version 3, the app package, the product, "subs" for a subscription
                // and a developer payload string.
                Bundle buyIntentBundle = inAppBillingService.getBuyIntent(3,
                        activity.getPackageName(), productID, "subs", StartV_RvcS_ideoCall.decodeString(""));
                // Without a BUY_INTENT entry nothing launches; a null bundle is caught as
                // NullPointerException.
                if (buyIntentBundle.getParcelable("BUY_INTENT") != null) {
                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                    // Request code 1003 marks the one-year result, apart from 1001 and 1002; the
                    // zero arguments add no intent flags.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                            1003, new Intent(), 0, 0, 0);
                }
            } catch (RemoteException e) {
                // All failures are only logged, so nothing tells the caller the purchase did not
                // start.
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
        // Stored statically and passed to bindService; each call replaces the stored connection.
        serviceConnection = new YearBillingServiceConnection(productID, activity, btnLiveUHD, textPrice);
        Intent serviceIntent = new Intent(StartV_RvcS_ideoCall.decodeString(""));
        serviceIntent.setPackage(StartV_RvcS_ideoCall.decodeString(""));
        // Returns before the service connects; BIND_AUTO_CREATE creates the service if it is not
        // already running.
        activity.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
