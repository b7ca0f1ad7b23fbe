/*
 * Handles the server reply to a help request sent from the chat activity. Every path dismisses the
 * shared progress dialog. A successful reply whose flag matches the expected value resets the
 * activity's help text and reloads help, while any other flag on a successful reply shows the
 * server message in a toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Chat_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HelpResponseCallback implements Callback<HelpRe_RvcS_sponse> {
    public final Chat_RvcS_Activity activity;

    public HelpResponseCallback(Chat_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HelpRe_RvcS_sponse> c, Response<HelpRe_RvcS_sponse> response) {
        if (response.isSuccessful()) {
            Utils_RvcS_.dismissProgressDialog();

            // The flag is matched by exact string equality against the value
            // IabResult.decodeString returns, so any difference in case or whitespace falls to the
            // toast branch.
            if (response.body().getFlag().equals(IabResult.decodeString(""))) {
                Chat_RvcS_Activity.getHelpText(activity).setText("");
                Chat_RvcS_Activity.loadHelpFor(activity, "");
            } else {
                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // An unsuccessful HTTP status only dismisses the dialog, without telling the user.
            Utils_RvcS_.dismissProgressDialog();
        }
    }

    @Override
    public void onFailure(Call<HelpRe_RvcS_sponse> c, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
