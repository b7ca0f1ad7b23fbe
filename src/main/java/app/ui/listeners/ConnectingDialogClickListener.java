/*
 * Handles a click in the connecting screen's dialog by opening the coin screen and then closing
 * that dialog.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;

public final class ConnectingDialogClickListener implements View.OnClickListener {
    public final ConnectingActivity connectingActivity;

    public ConnectingDialogClickListener(ConnectingActivity activity) {
        this.connectingActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(connectingActivity, Coin_RvcS_Activity.class);
        connectingActivity.startActivity(intent);
        // startActivity only requests the launch and returns at once, so the dialog is dismissed
        // while the coin screen is starting.
        ConnectingActivity.getDialog(connectingActivity).dismiss();
    }
}
