/*
 * Handles the server reply to a profile update on the edit-profile screen. Either outcome first
 * dismisses the progress dialog. A successful reply with a body copies name, email, phone, birth
 * date and image path into Preference, then refreshes the nickname field, the profile image and
 * the birth-date text. The birth-date label is built from Preference.getCreatedAt(), stripped of
 * two decoded substrings and formatted, then written back to the activity.
 */
package app.ui.listeners;

import com.bumptech.glide.Glide;
import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Year;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Response callback handler.
 */
public final class EditProfileUpdateCallback implements Callback<Profile_RvcS_Update> {

    public final EditProfile_RvcS_Activity editProfileActivity;

    public EditProfileUpdateCallback(EditProfile_RvcS_Activity editProfileActivity) {
        this.editProfileActivity = editProfileActivity;
    }

    @Override
    public void onResponse(Call<Profile_RvcS_Update> call, Response<Profile_RvcS_Update> response) {
        // This runs before any check, so the dialog closes even for error replies or replies
        // without a body.
        Utils_RvcS_.dismissProgressDialog();
        if (response.body() != null && response.isSuccessful()) {
            Preference.setName(response.body().getData().getName());
            Preference.setEmail(response.body().getData().getEmail());
            Preference.setPhone(response.body().getData().getPhone());
            Preference.setBirthDate(response.body().getData().getBod());
            Preference.setProfileImage(response.body().getData().getPImage());

            // The screen is filled from values read back from Preference, not directly from the
            // response body.
            editProfileActivity.nicknameEdit.setText(Preference.getDisplayName());

            Glide.with(editProfileActivity).load(Preference.getBaseUrl() + Preference.getImagePath()).into(editProfileActivity.profileImage);

            String timestamp = Preference.getCreatedAt();
            timestamp = timestamp.replace(Subscription1Year.decodeString(""), "").replace(CheckSubscription1Week.decodeString(""), "");
            editProfileActivity.birthDateText.setText(Utils_RvcS_.formatTimestamp(timestamp, Subscription1Year.decodeString("")));
            // The formatted label text is handed back to the activity as its birth date, so the
            // label and the stored value hold the same string.
            EditProfile_RvcS_Activity.setBirthDate(editProfileActivity, editProfileActivity.birthDateText.getText().toString());
        }
    }

    @Override
    public void onFailure(Call<Profile_RvcS_Update> call, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
    }
}
