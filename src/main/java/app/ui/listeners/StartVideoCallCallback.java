/*
 * Retrofit callback for a start-video-call request. A successful HTTP response stores the returned
 * balance in preferences, and a network failure closes the progress dialog.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StartVideoCallCallback implements Callback<StartV_RvcS_ideoCall> {
    public StartVideoCallCallback(ChatSingleActivity context) {
        activity = context;
    }

    public final ChatSingleActivity activity;

    @Override
    public void onResponse(Call<StartV_RvcS_ideoCall> call,
                           Response<StartV_RvcS_ideoCall> response) {
        // Non-2xx responses are ignored. The balance arrives as a string and must parse as an int
        // or parseInt throws; for example, "120" saves 120.
        if (response.isSuccessful()) {
            Preference.saveBalance(Integer.parseInt(response.body().getBalance()));
        }
    }

    @Override
    public void onFailure(Call<StartV_RvcS_ideoCall> call, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
    }
}
