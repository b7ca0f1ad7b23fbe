/*
 * Click handler on the home screen that opens the link URL kept in Preference, using an intent
 * whose action string is decoded at run time. If no activity can handle that intent, a long toast
 * is shown instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Model.EffectGetset_RvcS_Class;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.PeerConnectionHelper;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public OpenLinkClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            this.screen.startActivity(new Intent(PeerConnectionHelper.decodeString(""), Uri.parse(Preference.getLinkUrl())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.screen, EffectGetset_RvcS_Class.decode((Object) ""), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
