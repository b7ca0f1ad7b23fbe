/*
 * Date-picker callback that turns the chosen date into a year-month-day string, stores it on the
 * edit-profile activity, shows it in the birth-date text and closes the picker.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.VideoProfile;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditProfile_RvcS_Activity activity;

    public BirthDateSetListener(EditProfile_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months count from zero, so month + 1 turns January's 0 into 1; the three
        // numbers are joined by strings from the two helper calls.
        EditProfile_RvcS_Activity.setBirthDate(activity, year + Profile_RvcS_Update.xorDecode((Object) "") + (month + 1) + VideoProfile.decodeString("") + day);
        activity.birthDateText.setText(EditProfile_RvcS_Activity.getBirthDate(activity));
        // Dismiss runs only when the dialog exists and is on screen.
        if (activity.datePickerDialog != null && activity.datePickerDialog.isShowing()) {
            activity.datePickerDialog.dismiss();
        }
    }
}
