package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.InAppPurchase_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_StartActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

/**
 * Listener that starts the My_StartActivity if the "new app" preference is "1".
 */
public final class NewAppRedirectListener implements View.OnClickListener {
    public final InAppPurchase_RvcS_Activity activity;

    @Override
    public void onClick(View view) {
        // Check if the "new app" flag is set in preferences
        if (My_AppPreference.getInstance().getString(My_Constants.NEW_APP).equals("1")) {
            activity.startActivity(new Intent(activity, My_StartActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }

    public NewAppRedirectListener(InAppPurchase_RvcS_Activity activity) {
        this.activity = activity;
    }
}
