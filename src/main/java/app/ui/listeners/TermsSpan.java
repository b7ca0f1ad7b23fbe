/*
 * Clickable span for the login screen's text. A tap opens the link URL from Preference with an
 * intent whose action is decoded at run time. The span's text is drawn in a colour parsed from a
 * decoded string.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

public final class TermsSpan extends ClickableSpan {
    public final Login_RvcS_Screen screen;

    public TermsSpan(Login_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View widget) {
        try {
            this.screen.startActivity(new Intent(Api_RvcS_Utils.decodeString((Object) ""), Uri.parse(Preference.getLinkUrl())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.screen, CheckSubscription1Year.decodeString(""), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass call applies the default link styling before the colour is replaced.
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor(Api_RvcS_Utils.decodeString((Object) "")));
    }
}
