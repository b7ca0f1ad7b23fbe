/*
 * Handles the server reply for the coin list. Each reply first dismisses the progress dialog. A
 * successful reply with a body appends the returned entries to the activity's list and gives its
 * RecyclerView a two-column grid. It then binds a billing service through a new
 * BillingServiceConnection that holds this callback. On failure only the dialog is dismissed.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.VideoProfile;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the coin list from the server response, then binds the billing service.
 */
public final class CoinListCallback implements Callback<GetBu_RvcS_yCoin> {

    /**
     * The activity whose buyCoinList, recyclerView and serviceConnection fields onResponse writes.
     */
    public final Coin_RvcS_Activity activity;

    public CoinListCallback(Coin_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<GetBu_RvcS_yCoin> call, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
    }

    @Override
    public void onResponse(Call<GetBu_RvcS_yCoin> call, Response<GetBu_RvcS_yCoin> response) {
        Utils_RvcS_.dismissProgressDialog();
        // A null body or an unsuccessful status skips all setup, leaving the list untouched and no
        // service bound.
        if (response.body() != null && response.isSuccessful()) {
            List<BuyCoi_RvcS_nModel> data = response.body().getData();
            // addAll appends, so a second successful reply would add its entries again after the
            // first.
            activity.buyCoinList.addAll(data);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            activity.recyclerView.setLayoutManager(layoutManager);
            // The connection is stored on the activity and then handed to bindService, which
            // reports through it when the service connects.
            activity.serviceConnection = new BillingServiceConnection(this);
            Intent serviceIntent = new Intent(VideoProfile.decodeString(""));
            serviceIntent.setPackage(GetBu_RvcS_yCoin.xorDecode(""));
            // BIND_AUTO_CREATE creates the service if needed for as long as this binding exists.
            activity.bindService(serviceIntent, activity.serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }
}
