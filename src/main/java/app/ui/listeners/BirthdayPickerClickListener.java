/*
 * Opens a birthday date picker on the edit-profile screen whenever the view is clicked. Each click
 * builds a new DatePickerDialog that starts on today's date in the default time zone. The dialog
 * is stored in the activity's datePickerDialog field, and the chosen date goes to the activity's
 * birthDateSetListener.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.R;

import java.util.Calendar;
import java.util.TimeZone;

public final class BirthdayPickerClickListener
        implements View.OnClickListener {

    public final EditProfile_RvcS_Activity activity;

    public BirthdayPickerClickListener(EditProfile_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // Each click replaces the reference to any earlier dialog held by the activity.
        this.activity.datePickerDialog = new DatePickerDialog(
                this.activity,
                R.style.datepicker,
                this.activity.birthDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = this.activity.datePickerDialog.getDatePicker();
        long now = System.currentTimeMillis();
        // Setting the maximum to the current time stops a future birth date from being chosen.
        datePicker.setMaxDate(now);
        // The back button and taps outside the dialog cannot close it.
        this.activity.datePickerDialog.setCancelable(false);
        this.activity.datePickerDialog.show();
    }
}
