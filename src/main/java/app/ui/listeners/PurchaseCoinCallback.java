/*
 * Applies the server's answer to a coin purchase made from My_SelectGenderActivity. The progress
 * dialog is dismissed on every outcome, and a successful reply with a body stores the new balance
 * and clears the coin flag in preferences.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Purchase_RvcS_CoinResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseCoinCallback implements Callback<Purchase_RvcS_CoinResponse> {
    public final My_SelectGenderActivity activity;

    public PurchaseCoinCallback(My_SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Purchase_RvcS_CoinResponse> c, Response<Purchase_RvcS_CoinResponse> r) {
        Utils_RvcS_.dismissProgressDialog();
        // The body check comes first, so a missing body skips the update. The balance string must
        // parse as a decimal int, for example "120" becomes 120; otherwise parseInt throws
        // NumberFormatException.
        if (r.body() != null && r.isSuccessful()) {
            Preference.setCoinBalance(Integer.parseInt(r.body().getBalance()));
            Preference.setCoinFlag(false);
        }
    }

    @Override
    public void onFailure(Call<Purchase_RvcS_CoinResponse> c, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
    }
}
