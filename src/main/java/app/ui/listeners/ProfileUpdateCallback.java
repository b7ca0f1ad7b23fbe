/*
 * Handles the server reply to a profile update sent from the edit-profile screen. Both success and
 * failure first dismiss the progress dialog. A reply whose flag is non-empty is copied into
 * Preference, and the screen's nickname, image and birth date are then refreshed from those stored
 * values. An empty flag shows the server message as a toast instead.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileUpdateCallback implements Callback<Profile_RvcS_Update> {
    public final EditProfile_RvcS_Activity editProfileActivity;

    public ProfileUpdateCallback(EditProfile_RvcS_Activity activity) {
        this.editProfileActivity = activity;
    }

    @Override
    public void onResponse(Call<Profile_RvcS_Update> call, Response<Profile_RvcS_Update> response) {
        Utils_RvcS_.dismissProgressDialog();

        // Bodiless or unsuccessful HTTP replies end silently, with only the dialog removed.
        if (response.body() == null || !response.isSuccessful()) {
            return;
        }

        // Only an empty flag counts as failure here; any other flag value goes on to save the
        // data.
        if (response.body().getFlag().equals("")) {
            Toast.makeText(editProfileActivity, response.body().getMessage(), Toast.LENGTH_LONG).show();
            return;
        }

        Preference.setId(response.body().getData().getId());
        Preference.setName(response.body().getData().getName());
        Preference.setEmail(response.body().getData().getEmail());
        Preference.setPhone(response.body().getData().getPhone());
        Preference.setBirthDate(response.body().getData().getBod());

        // The fields are read back from Preference rather than the reply; the profile image name
        // is not set from this reply, so the previously stored one is reloaded.
        editProfileActivity.nicknameEdit.setText(Preference.getName());
        Glide.with(editProfileActivity)
                .load(Preference.getImageBaseUrl() + Preference.getProfileImage())
                .into(editProfileActivity.profileImage);

        // Removes two decoded substrings from the stored birth date, then reformats what remains
        // with a decoded pattern.
        String birthDateRaw = Preference.getBirthDate();
        String cleaned = birthDateRaw.replace(StartV_RvcS_ideoCall.decodeString((Object) ""), "")
                .replace(My_AppPreference.decode((Object) ""), "");
        editProfileActivity.birthDateText.setText(
                Utils_RvcS_.formatTimestamp(cleaned, StartV_RvcS_ideoCall.decodeString((Object) "")));
        // Hands the formatted text back to the activity so its birth-date value matches what the
        // field shows.
        EditProfile_RvcS_Activity.setBirthDate(editProfileActivity,
                editProfileActivity.birthDateText.getText().toString());
    }

    @Override
    public void onFailure(Call<Profile_RvcS_Update> call, Throwable t) {
        // On a network failure only the dialog is dismissed; no message is shown.
        Utils_RvcS_.dismissProgressDialog();
    }
}
