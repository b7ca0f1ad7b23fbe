/*
 * Binds to the billing service, tells a listener whether subscriptions are supported, and reads
 * owned items and subscriptions into an Inventory. The service proxy is stored only in
 * onServiceConnected, so queryInventory and consume need setup to have reported first.
 * queryInventoryAsync runs the query on a new thread and refuses another one until
 * endAsyncOperation clears the shared busy flag. Every service failure becomes an IabException
 * carrying a response code.
 */
package com.belbenor.livetalk.privatevideochat.livu.InAppClass;

import app.ui.listeners.InventoryQueryTask;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the Play Store's in-app billing service (version 3): sets it up and lists what the user
 * owns, off the main thread.
 */
public final class IabHelper {
    /**
     * These codes stand in when the service gives none: 3 when billing cannot be reached, and 6
     * when a remote call throws.
     */
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ERROR = 6;
    public boolean mDisposed;
    private final Context context;
    private IInAppBillingService service;
    private boolean asyncInProgress;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                // Stays at 3 if the binder yields no proxy, so the listener still hears of a
                // failure.
                int response = BILLING_UNAVAILABLE;
                try {
                    if (service != null) {
                        // Asks about subscriptions at API version 3; the returned code, 0 when
                        // they are supported, becomes the setup result.
                        response = service.isBillingSupported(3, context.getPackageName(), "subs");
                    }
                } catch (RemoteException e) {
                    response = ERROR;
                }
                listener.onIabSetupFinished(new IabResult(response, "Setup finished"));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // bindService returns false when nothing can be bound, and then onServiceConnected never
        // runs, so the listener is told here instead; after a successful bind it hears back only
        // from onServiceConnected.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            listener.onIabSetupFinished(new IabResult(BILLING_UNAVAILABLE, "Billing service unavailable"));
        }
    }

    public synchronized void queryInventoryAsync(QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        // The busy flag is set here and cleared only by endAsyncOperation, so every call throws
        // until then; both methods are synchronized, which keeps the check and the set together.
        if (asyncInProgress) {
            throw new IabAsyncInProgressException();
        }
        asyncInProgress = true;
        // The query runs on a new thread, never the caller's; the task gets the listener and a
        // Handler on the main looper.
        new Thread(new InventoryQueryTask(this, false, null, null, listener, new Handler(Looper.getMainLooper()))).start();
    }

    public Inventory queryInventory(boolean querySkuDetails, List<String> itemSkus, List<String> subsSkus) throws IabException {
        // Owned one-time items are read first, then subscriptions, into one Inventory; if either
        // read throws, no partial inventory is returned.
        Inventory inventory = new Inventory();
        queryPurchases(inventory, "inapp");
        queryPurchases(inventory, "subs");
        return inventory;
    }

    private void queryPurchases(Inventory inventory, String itemType) throws IabException {
        try {
            Bundle owned = service.getPurchases(3, context.getPackageName(), itemType, null);
            int response = owned.getInt("RESPONSE_CODE");
            ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            if (response != 0 || data == null) {
                throw new IabException(new IabResult(response, "Purchases not listed"));
            }
            for (String json : data) {
                // Each entry is one purchase's JSON; a malformed entry throws JSONException, which
                // the catch below reports as code 6.
                inventory.addPurchase(new Purchase(json));
            }
        } catch (RemoteException | JSONException e) {
            throw new IabException(new IabResult(ERROR, e.toString()));
        }
    }

    public void consume(Purchase purchase) throws IabException {
        try {
            int response = service.consumePurchase(3, context.getPackageName(), purchase.getToken());
            if (response != 0) {
                throw new IabException(new IabResult(response, "Not consumed: " + purchase.getSku()));
            }
        } catch (RemoteException e) {
            throw new IabException(new IabResult(ERROR, e.toString()));
        }
    }

    public synchronized void endAsyncOperation() {
        // Must run once each async query is done, or the next queryInventoryAsync throws
        // IabAsyncInProgressException.
        asyncInProgress = false;
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnConsumeFinishedListener {
        void consumePurchase(Purchase purchase, IabResult result);
    }

    public interface OnConsumeMultiFinishedListener {
        void onPurchasesResult(List<Purchase> purchases, List<IabResult> results);
    }

    public static final class IabAsyncInProgressException extends Exception {
    }
}
