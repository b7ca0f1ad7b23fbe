/*
 * Links the interstitial dismiss callback to the start activity. When an ad closes, onDismiss
 * hands the stored activity to My_StartActivity.proceedFromActivity so that its flow continues.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_StartActivity;

public final class StartActivityDismissCallback implements BaseClass.InterstitialDismissCallback {
    public final My_StartActivity activity;

    public StartActivityDismissCallback(My_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        My_StartActivity.proceedFromActivity(activity);
    }
}
