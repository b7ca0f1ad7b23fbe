/*
 * When the interstitial ad is dismissed, this opens the call screen for the wrapped select-call
 * activity through its static helper.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectCallActivity;

public final class InterstitialDismissListener implements BaseClass.InterstitialDismissCallback {

    public final My_SelectCallActivity selectCallActivity;

    public InterstitialDismissListener(My_SelectCallActivity selectCallActivity) {
        this.selectCallActivity = selectCallActivity;
    }

    @Override
    public void onDismiss() {
        // Every dismissal passes the same fixed value, 1.
        My_SelectCallActivity.openCallScreenFor(selectCallActivity, 1);
    }
}
