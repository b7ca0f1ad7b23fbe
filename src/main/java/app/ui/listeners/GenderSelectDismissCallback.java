/*
 * Moves the gender-selection activity on once an interstitial ad is dismissed: onDismiss passes
 * the activity captured at construction to the static launchCallActivity helper.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;

public final class GenderSelectDismissCallback implements BaseClass.InterstitialDismissCallback {
    public final My_SelectGenderActivity activity;

    public GenderSelectDismissCallback(My_SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        My_SelectGenderActivity.launchCallActivity(activity);
    }
}
