/*
 * Click listener that closes the select-call activity's dialog. The dialog is fetched through the
 * activity's static getDialog accessor at click time, so whatever dialog the activity holds then
 * is dismissed.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectCallActivity;

public final class SelectCallDismissListener implements View.OnClickListener {
    public final My_SelectCallActivity activity;

    public SelectCallDismissListener(My_SelectCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        My_SelectCallActivity.getDialog(activity).dismiss();
    }
}
