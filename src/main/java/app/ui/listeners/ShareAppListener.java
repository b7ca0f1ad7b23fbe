/*
 * On click, builds an intent whose action, type, extra keys, link pieces and chooser title all
 * come from decodeString calls. It puts the app name and a store link into two extras, then starts
 * a chooser from the home screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

import com.belbenor.livetalk.privatevideochat.livu.R;

/**
 * Opens a chooser to share the app's name and store link.
 */
public final class ShareAppListener implements View.OnClickListener {

    public final Home_RvcS_Screen homeScreen;

    public ShareAppListener(Home_RvcS_Screen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View view) {
        try {
            String appName = homeScreen.getString(R.string.app_name);
            Intent shareIntent = new Intent(IabResult.decodeString(""));
            shareIntent.setType(CheckSubscription1Year.decodeString(""));
            shareIntent.putExtra(IabResult.decodeString(""), appName);
            // The link is two decoded pieces, then getPackageName(), then a third piece, so it
            // follows whatever package the app is installed under.
            String shareLink = CheckSubscription1Year.decodeString("") + IabResult.decodeString("") + homeScreen.getPackageName() + CheckSubscription1Year.decodeString("");
            shareIntent.putExtra(IabResult.decodeString(""), shareLink);
            String shareTitle = CheckSubscription1Year.decodeString("");
            homeScreen.startActivity(Intent.createChooser(shareIntent, shareTitle));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
