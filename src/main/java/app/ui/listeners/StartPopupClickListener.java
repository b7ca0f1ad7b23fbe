/*
 * Handles a click on the one-time popup. It stores false for ONE_TIME_POPUP, asks the activity to
 * show an interstitial with a dismiss handler built from this listener and its position, then
 * dismisses the activity's dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectCallActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

public final class StartPopupClickListener implements View.OnClickListener {
    public final My_SelectCallActivity activity;
    public final int position;

    public StartPopupClickListener(My_SelectCallActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The flag is written first, so it is stored whatever the interstitial call does.
        My_AppPreference.getInstance().setBoolean(My_Constants.ONE_TIME_POPUP, false);
        this.activity.showInterstitial(new InterstitialDismissHandler(this));
        My_SelectCallActivity.getDialog(this.activity).dismiss();
    }
}
