/*
 * Moves on from an interstitial ad to the call screen. When the ad is dismissed, the select-call
 * activity's static openCallScreenFor is called with the held activity and the argument 0.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass.InterstitialDismissCallback;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectCallActivity;

public final class SelectCallDismissListener2
        implements InterstitialDismissCallback {

    public final My_SelectCallActivity activity;

    public SelectCallDismissListener2(My_SelectCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        My_SelectCallActivity.openCallScreenFor(this.activity, 0);
    }
}
