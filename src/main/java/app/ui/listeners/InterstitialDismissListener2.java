/*
 * When the interstitial ad is dismissed, moves the given activity on to its next screen through
 * the activity's static launch method.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.SelectFreeOrPremiumActivity;

public final class InterstitialDismissListener2 implements BaseClass.InterstitialDismissCallback {
    public InterstitialDismissListener2(SelectFreeOrPremiumActivity context) {
        activity = context;
    }

    public final SelectFreeOrPremiumActivity activity;

    @Override public void onDismiss() {
        SelectFreeOrPremiumActivity.launchNextScreen(activity);
    }
}
