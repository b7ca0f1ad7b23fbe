/*
 * Lists coin packages and buys one through the in-app billing service. If the network is
 * connected, onCreate requests the package list, and CoinListCallback receives the response.
 * Clicking a package asks billingHelper for a buy intent for that item's SKU and launches it with
 * request code 1003. A successful result hands the purchase data to CoinPurchaseTask on a new
 * thread, and submitPurchase reports a price and purchase id to the server. billingHelper and
 * serviceConnection are not assigned in this class; while billingHelper is null, no purchase
 * starts and onDestroy does not unbind.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.CoinListCallback;
import app.ui.listeners.CoinPurchaseTask;
import app.ui.listeners.BackPressListener3;
import app.ui.listeners.CoinPurchaseCallback;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.belbenor.livetalk.privatevideochat.livu.Adapter.Coins_RvcS_Adapter;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;
import com.belbenor.livetalk.privatevideochat.livu.Model.ConvertRs_RvcS_Getset;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Authenti_RvcS_cationn;

import java.util.ArrayList;

public final class Coin_RvcS_Activity extends AppCompatActivity implements Coins_RvcS_Adapter.ItemClickListener{
    public RecyclerView recyclerView;
    public Coins_RvcS_Adapter adapter;
    /**
     * Indexed by adapter position in onItemClick, so its order must match the order of the rows
     * shown.
     */
    public ArrayList<BuyCoi_RvcS_nModel> buyCoinList = new ArrayList<BuyCoi_RvcS_nModel>();
    public ArrayList<ConvertRs_RvcS_Getset> currencyList = new ArrayList<ConvertRs_RvcS_Getset>();
    public int selectedPosition = 0;
    public TextView titleText;
    public ImageView backImage;
    public IInAppBillingService billingHelper;
    public ServiceConnection serviceConnection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xrvlcoin);
        recyclerView = findViewById(R.id.recyclerView);
        backImage = findViewById(R.id.imgBack);
        titleText = findViewById(R.id.txtPageTitle);
        titleText.setText(App_RvcS_Constants.decodeString(""));
        backImage.setOnClickListener(new BackPressListener3(Coin_RvcS_Activity.this));

        // Coins are requested only when a connection is reported; otherwise the list stays empty.
        if(Utils_RvcS_.isNetworkConnected(Coin_RvcS_Activity.this, true)){
            loadCoins();
        }

    }



    /**
     * Sends the given price and purchase id with the user id and package name.
     * CoinPurchaseCallback receives the response asynchronously.
     */
    public void submitPurchase(String Price, String purchaseId) {
        try {
            Utils_RvcS_.showProgressDialog(Coin_RvcS_Activity.this);
            Api_RvcS_Utils.createChatApi(Preference.getBaseUrl()).purchaseCoin(Preference.getAddCoinsUrl(), Preference.getUserId(), Price, purchaseId, getPackageName())
                    .enqueue(new CoinPurchaseCallback(Coin_RvcS_Activity.this));
        } catch (Exception e) {
            Utils_RvcS_.showProgressDialog(Coin_RvcS_Activity.this);
            e.printStackTrace();
        }
    }

    /**
     * The progress dialog is shown before enqueue returns, and the list arrives later through
     * CoinListCallback.
     */
    public void loadCoins() {
        try {
            Utils_RvcS_.showProgressDialog(Coin_RvcS_Activity.this);
            Api_RvcS_Utils.createChatApi(Preference.getBaseUrl()).getBuyCoin(Preference.getCoinListUrl(), Preference.getUserId(), getPackageName())
                    .enqueue(new CoinListCallback(Coin_RvcS_Activity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check matters because unbindService throws IllegalArgumentException for a connection
        // that was never bound.
        if (billingHelper != null)
            unbindService(serviceConnection);
    }

    /**
     * Uses billing API version 3 with the "inapp" item type. The BUY_INTENT PendingIntent from the
     * returned bundle is launched for a result. A remote or send failure is only logged, and the
     * user gets no feedback.
     */
    private void startPurchase(String id) {
        if (billingHelper != null) {
            try {
                Bundle buyIntentBundle = billingHelper.getBuyIntent(3, getPackageName(), id,
                        "inapp", Authenti_RvcS_cationn.xorDecode((Object) ""));
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                IntentSender mIntentSender = pendingIntent.getIntentSender();
                // Request code 1003 must match the check in onActivityResult, or the purchase
                // result is ignored.
                startIntentSenderForResult(mIntentSender, 1003,
                        new Intent(), 0, 0, 0);
            } catch (RemoteException | IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // For example, clicking the third row gives position 2, which buys buyCoinList.get(2).
        selectedPosition = position;
        startPurchase(buyCoinList.get(position).getSku());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed flows, meaning any result other than RESULT_OK, are ignored.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                // INAPP_PURCHASE_DATA is the purchase JSON string that the billing service
                // returns.
                String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                // A new thread runs CoinPurchaseTask off the main thread on each successful
                // purchase.
                Thread thread = new Thread(new CoinPurchaseTask(Coin_RvcS_Activity.this, purchaseData));
                thread.start();
            }
        }
    }
}
