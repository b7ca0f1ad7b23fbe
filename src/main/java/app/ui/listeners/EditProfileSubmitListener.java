/*
 * On a click, reads the nickname field and, if the network check passes, sends the profile through
 * a static method of the edit-profile activity. It uses either a call without an image or one that
 * also carries the image path; when the check fails nothing is sent.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;

public final class EditProfileSubmitListener implements View.OnClickListener {
    public final EditProfile_RvcS_Activity activity;

    public EditProfileSubmitListener(EditProfile_RvcS_Activity activityParam) {
        this.activity = activityParam;
    }

    @Override
    public void onClick(View v) {
        // Read once here so both branches send the same nickname text.
        var nameText = activity.nicknameEdit.getText().toString();

        if (Utils_RvcS_.isNetworkConnected(activity, true)) {
            // Only the exact string "not" selects the call without an image; any other value takes
            // the image branch.
            if (activity.defaultValue.equals("not")) {
                EditProfile_RvcS_Activity.sendProfile(
                        activity,
                        Preference.getUserId(),
                        nameText,
                        EditProfile_RvcS_Activity.getBirthDate(activity)
                );
            } else {
                EditProfile_RvcS_Activity.sendProfileImage(
                        activity,
                        Preference.getUserId(),
                        EditProfile_RvcS_Activity.getImagePath(activity),
                        nameText,
                        EditProfile_RvcS_Activity.getBirthDate(activity)
                );
            }
        }
    }
}
