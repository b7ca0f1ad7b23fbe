/*
 * Click handler that builds an intent addressed to the recipient from the emailid string resource,
 * adds further extras and a MIME type, and asks the package manager which activities can handle
 * it. If an installed activity's package name or lowercased class name matches fixed patterns, the
 * intent is pinned to that activity; otherwise the system resolves it as usual.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.VideoProfile;

import java.util.List;

public final class EmailFeedbackListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public EmailFeedbackListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ResolveInfo bestMatch = null;
        Intent emailIntent = new Intent(VideoProfile.decodeString(""));
        // The recipient is passed as a one-element String array holding the resource value.
        emailIntent.putExtra(IabResult.decodeString(""), new String[]{this.screen.getResources().getString(R.string.emailid)});
        emailIntent.putExtra(VideoProfile.decodeString(""), IabResult.decodeString(""));
        emailIntent.setType(VideoProfile.decodeString(""));
        emailIntent.putExtra(IabResult.decodeString(""), "");
        // Flags of 0 apply no extra filter; an empty list leaves bestMatch null.
        List<ResolveInfo> matches = this.screen.getPackageManager().queryIntentActivities(emailIntent, 0);
        // The last matching activity wins
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.endsWith(VideoProfile.decodeString("")) || info.activityInfo.name.toLowerCase().contains(IabResult.decodeString(""))) {
                bestMatch = info;
            }
        }
        // With no match the intent stays implicit, so the system picks the handler or throws when
        // none exists.
        if (bestMatch != null) {
            emailIntent.setClassName(bestMatch.activityInfo.packageName, bestMatch.activityInfo.name);
        }
        try {
            this.screen.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
