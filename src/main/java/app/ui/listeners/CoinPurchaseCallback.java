/*
 * Finishes a coin purchase request started from Coin_RvcS_Activity. The progress dialog is
 * dismissed on every outcome. A reply that both succeeds and has a body logs an analytics event,
 * stores the returned balance as the local coin count, and then leaves the screen through
 * onBackPressed.
 */
package app.ui.listeners;

import com.flurry.android.FlurryAgent;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Model.EffectGetset_RvcS_Class;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Purchase_RvcS_CoinResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoinPurchaseCallback implements Callback<Purchase_RvcS_CoinResponse> {

    public final Coin_RvcS_Activity coinActivity;

    public CoinPurchaseCallback(Coin_RvcS_Activity activity) {
        this.coinActivity = activity;
    }

    @Override
    public void onResponse(Call<Purchase_RvcS_CoinResponse> call, Response<Purchase_RvcS_CoinResponse> body) {
        Utils_RvcS_.dismissProgressDialog();
        // Both a body and a 2xx status are needed. Otherwise the activity stays open and no
        // message is shown.
        if (body.body() != null) {
            if (body.isSuccessful()) {
                Purchase_RvcS_CoinResponse res = body.body();
                FlurryAgent.logEvent(EffectGetset_RvcS_Class.decode((Object) ""));
                // The balance string is parsed with Integer.parseInt, so a null, non-numeric or
                // out-of-range value throws NumberFormatException here.
                Preference.setCoins(Integer.parseInt(res.getBalance()));
                coinActivity.onBackPressed();
            }
        }
    }

    @Override
    public void onFailure(Call<Purchase_RvcS_CoinResponse> call, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
    }
}
