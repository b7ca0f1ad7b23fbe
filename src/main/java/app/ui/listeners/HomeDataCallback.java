/*
 * Handles the reply to the home-screen data request. Both outcomes first close the progress
 * dialog. A successful reply copies the four call settings and the coin balance into Preference,
 * shows the same balance on the screen's coins label, and may show the screen's pending dialog
 * once. A failed request changes nothing else.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Home_RvcS_GetData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeDataCallback implements Callback<Home_RvcS_GetData> {

    /**
     * The screen whose coins label and dialog get updated.
     */
    public final Home_RvcS_Screen screen;

    public HomeDataCallback(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<Home_RvcS_GetData> call, Response<Home_RvcS_GetData> response) {
        Utils_RvcS_.dismissProgressDialog();
        if (response.isSuccessful()) {
            Home_RvcS_GetData data = response.body();
            Preference.setRendomGirlCall(data.getRendomGirlCall());
            Preference.setAllCall(data.getAllCall());
            Preference.setMaleCall(data.getMaleCall());
            Preference.setFemaleCall(data.getFemaleCall());

            // Balance is stored as an int: for example "250" stores 250, while null or "" stores
            // 0. A non-numeric string makes Integer.parseInt throw NumberFormatException.
            if (data.getBalance() != null) {
                if (!data.getBalance().equals("")) {
                    Preference.setBalance(Integer.parseInt(data.getBalance()));
                } else {
                    Preference.setBalance(0);
                }
            } else {
                Preference.setBalance(0);
            }

            String balance = data.getBalance();
            screen.coinsText.setText("" + (balance == null || balance.equals("") ? 0 : Integer.parseInt(balance)));

            // The flag is set to "notshow" before showing, so the dialog appears only on the first
            // successful reply after the flag is set to "show".
            if (Utils_RvcS_.strShow_RvcS_PopupDialog.equals("show")) {
                Utils_RvcS_.strShow_RvcS_PopupDialog = "notshow";
                if (screen.di_RvcS_alog != null) {
                    screen.di_RvcS_alog.show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Home_RvcS_GetData> call, Throwable t) {
        // Preferences and the coins label keep their previous values.
        Utils_RvcS_.dismissProgressDialog();
    }
}
