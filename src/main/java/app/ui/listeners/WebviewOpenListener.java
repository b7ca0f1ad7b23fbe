/*
 * Opens WebviewActivity when a view is clicked, starting it from the stored activity and passing
 * the URL returned by Preference.getWebviewUrl() as an intent extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.WebviewActivity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_StartActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;

/**
 * Listener for opening the WebviewActivity.
 */
public final class WebviewOpenListener implements View.OnClickListener {
    /**
     * Serves as both the Intent's context and the caller of startActivity; it is set once in the
     * constructor.
     */
    public final My_StartActivity activity;

    public WebviewOpenListener(My_StartActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is ignored. Because of the single-top flag, an existing WebviewActivity
     * already at the top of the task is reused instead of a second copy being created.
     */
    @Override
    public void onClick(View view) {
        // Start new activity and pass the value stored in Preference
        activity.startActivity(new Intent(activity, WebviewActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(My_AppPreference.decode((Object) ""), Preference.getWebviewUrl()));
    }
}
