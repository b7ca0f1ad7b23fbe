/*
 * When an interstitial ad is dismissed, opens the call screen for the activity and position held
 * by the given click listener.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectCallActivity;

public final class InterstitialDismissHandler implements BaseClass.InterstitialDismissCallback {
    public final StartPopupClickListener holder;

    public InterstitialDismissHandler(StartPopupClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss() {
        My_SelectCallActivity.openCallScreenFor(holder.activity, holder.position);
    }
}
