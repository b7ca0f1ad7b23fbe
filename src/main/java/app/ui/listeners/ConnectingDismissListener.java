/*
 * Dismisses the dialog held by a ConnectingActivity when the view is clicked. The dialog is looked
 * up through the activity's static getDialog accessor at click time.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;

public final class ConnectingDismissListener implements View.OnClickListener {
    public final ConnectingActivity activity;

    public ConnectingDismissListener(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConnectingActivity.getDialog(this.activity).dismiss();
    }
}
