/*
 * Handles the result of the login request. Both outcomes first close the progress dialog. For a
 * successful response with a body, a flag of the string "false" sends the user to registration,
 * carrying the login codes and the name. Any other flag stores the returned profile in Preference,
 * opens the home screen and finishes the login screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Register_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Authenti_RvcS_cationn;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetBu_RvcS_yCoin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<Authenti_RvcS_cationn> {
    public final Login_RvcS_Screen activity;
    public final String gCode;
    public final String fCode;
    public final String userName;

    public LoginResponseCallback(Login_RvcS_Screen activity, String gCode, String fCode, String userName) {
        this.activity = activity;
        this.gCode = gCode;
        this.fCode = fCode;
        this.userName = userName;
    }

    @Override
    public void onFailure(Call<Authenti_RvcS_cationn> call, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
        // Shows the throwable's own message, such as a network error's text.
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<Authenti_RvcS_cationn> call, Response<Authenti_RvcS_cationn> response) {
        Utils_RvcS_.dismissProgressDialog();
        // A non-2xx status or an empty body does nothing beyond closing the dialog, so the user
        // stays on the login screen.
        if (response.body() != null && response.isSuccessful()) {
            // Expects getFlag() to be present. The flag is compared as text, so only the exact
            // lowercase string "false" leads to registration.
            if (response.body().getFlag().equals("false")) {
                Intent in1 = new Intent(activity, Register_RvcS_Screen.class);
                in1.putExtra("g_code", gCode);
                in1.putExtra("f_code", fCode);
                in1.putExtra("name", userName);
                in1.putExtra("", Login_RvcS_Screen.getExtraValue(activity));
                activity.startActivity(in1);
                // Returning here leaves the login screen open beneath registration, unlike the
                // home path, which finishes it.
                return;
            }
            // All six profile fields are written before Home starts, including the coin balance.
            Preference.setUserId(response.body().getData().getUId());
            Preference.setUserName(response.body().getData().getName());
            Preference.setUserEmail(response.body().getData().getUserEmail());
            Preference.setUserImage(response.body().getData().getProfileImage());
            Preference.setUserGender(response.body().getData().getGender());
            Preference.setUserCoins(response.body().getData().getUserCoins());
            Intent in1 = new Intent(activity, Home_RvcS_Screen.class);
            in1.putExtra(GetBu_RvcS_yCoin.xorDecode((Object) ""), "false");
            activity.startActivity(in1);
            // Finishing removes the login screen from the back stack, so pressing Back from Home
            // does not return to it.
            activity.finish();
        }
    }
}
