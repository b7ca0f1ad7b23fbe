/*
 * Builds a fresh coin adapter from the activity's coin and currency lists and the given SKU ids,
 * then puts it on screen.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Adapter.Coins_RvcS_Adapter;

import java.util.ArrayList;

/**
 * Shows the coin packs, with the prices the billing service gave, once the prices are in.
 */
public final class CoinAdapterTask implements Runnable {
    public final SkuDetailsTask task;
    public final ArrayList<String> skuIdList;

    public CoinAdapterTask(SkuDetailsTask task, ArrayList<String> skuIdList) {
        this.task = task;
        this.skuIdList = skuIdList;
    }

    @Override
    public void run() {
        // Reached through task, connection and callback, so all three must be set when this runs.
        Coin_RvcS_Activity activity = task.connection.callback.activity;
        activity.adapter = new Coins_RvcS_Adapter(activity, activity.buyCoinList, activity.currencyList, skuIdList);
        // Click handling is set before the adapter is attached.
        activity.adapter.setItemClickListener(activity);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
