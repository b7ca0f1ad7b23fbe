/*
 * Paywall activity that binds to the billing service at creation and unbinds at destruction, with
 * its own listeners on the buy, restore and back views. buyProduct asks the bound service for a
 * buy intent and launches it. onActivityResult hands a successful purchase's data to a
 * PurchaseFinishTask on a new thread.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.BillingServiceConnection3;
import app.ui.listeners.InAppPurchaseClickListener;
import app.ui.listeners.NewAppRedirectListener;
import app.ui.listeners.PurchaseButtonListener;
import app.ui.listeners.PurchaseDialogClickListener;
import app.ui.listeners.PurchaseFinishTask;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;

import com.android.vending.billing.IInAppBillingService;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;

/**
 * The paywall: the premium offer, bought through the Play Store's billing service.
 */
public final class InAppPurchase_RvcS_Activity extends BaseClass {
    /**
     * Request code that ties the launched purchase flow to its result in onActivityResult.
     */
    private static final int PURCHASE_REQUEST = 1001;
    /**
     * While this is null, buyProduct does nothing.
     */
    public IInAppBillingService billingHelper;
    public Dialog purchaseDialog;
    /**
     * Kept so the same connection given to bindService can be passed to unbindService.
     */
    private BillingServiceConnection3 serviceConnection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_purchase);
        findViewById(R.id.btnBuy).setOnClickListener(new PurchaseButtonListener(this));
        findViewById(R.id.txtRestore).setOnClickListener(new InAppPurchaseClickListener(this));
        findViewById(R.id.imgBack).setOnClickListener(new NewAppRedirectListener(this));
        serviceConnection = new BillingServiceConnection3(this);
        // Binds with an action and package decoded at run time; BIND_AUTO_CREATE starts the
        // service if needed.
        bindService(new Intent(GetBu_RvcS_yCoin.xorDecode((Object) "")).setPackage(BuyCoi_RvcS_nModel.decodeXor((Object) "")),
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    // Asks the user to confirm the purchase.
    public void showDialog(InAppPurchase_RvcS_Activity activity) {
        purchaseDialog = new Dialog(activity);
        purchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        purchaseDialog.setContentView(R.layout.dialog_xrvl__purchase);
        purchaseDialog.findViewById(R.id.btnBuy).setOnClickListener(new PurchaseDialogClickListener(activity));
        // Cancel only dismisses; the buy button's listener decides what follows.
        purchaseDialog.findViewById(R.id.btnCancel).setOnClickListener(v -> purchaseDialog.dismiss());
        purchaseDialog.show();
    }

    public static void buyProduct(InAppPurchase_RvcS_Activity activity, String sku) {
        if (activity.billingHelper == null) {
            return;
        }
        try {
            // Asks for billing API version 3 and the in-app product type.
            Bundle buyIntent = activity.billingHelper.getBuyIntent(3, activity.getPackageName(), sku, "inapp", "");
            PendingIntent pendingIntent = buyIntent.getParcelable("BUY_INTENT");
            // Without a pending intent nothing is launched and no error is shown.
            if (pendingIntent != null) {
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), PURCHASE_REQUEST, new Intent(), 0, 0, 0);
            }
        } catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK and non-null data goes on, so a cancelled purchase
        // is ignored.
        if (requestCode == PURCHASE_REQUEST && resultCode == RESULT_OK && data != null) {
            // The purchase data goes to a worker thread as given, even if it is null.
            new Thread(new PurchaseFinishTask(this, data.getStringExtra("INAPP_PURCHASE_DATA"))).start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the connection bound in onCreate.
        unbindService(serviceConnection);
    }
}
