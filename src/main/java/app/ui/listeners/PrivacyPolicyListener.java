/*
 * On click, builds an intent from an action string returned by Subscription1Week.decodeString and
 * a Uri parsed from the URL stored in Preference. The home screen then starts that intent. If the
 * system finds no activity for it, a long toast is shown instead, with text from
 * PeerConnectionHelper.decodeString.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.PeerConnectionHelper;

/**
 * Opens the stored URL; shows a toast when no activity can handle it.
 */
public final class PrivacyPolicyListener implements View.OnClickListener {

    public final Home_RvcS_Screen homeScreen;

    public PrivacyPolicyListener(Home_RvcS_Screen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View view) {
        // Only ActivityNotFoundException is caught here. Any other exception from reading, parsing
        // or starting propagates to the click dispatcher.
        try {
            String actionView = Subscription1Week.decodeString("");
            String policyUrl = Preference.getPrivacyPolicyUrl();
            Intent policyIntent = new Intent(actionView, Uri.parse(policyUrl));
            homeScreen.startActivity(policyIntent);
        } catch (ActivityNotFoundException e) {
            String toastMessage = PeerConnectionHelper.decodeString("");
            Toast.makeText(homeScreen, toastMessage, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
