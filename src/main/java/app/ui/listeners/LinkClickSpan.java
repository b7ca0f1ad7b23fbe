/*
 * Makes a span of the login screen's text clickable. The span is drawn in a colour parsed from a
 * string returned by Api_RvcS_Event_Utils. When tapped, it opens the link stored in Preference
 * with an intent built from an action string. If no activity can handle that intent, a long toast
 * is shown and the stack trace is printed, instead of the exception propagating.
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
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Event_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

public final class LinkClickSpan extends ClickableSpan {
    public final Login_RvcS_Screen loginScreen;

    public LinkClickSpan(Login_RvcS_Screen screen) {
        this.loginScreen = screen;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The ClickableSpan default sets up the underline and link colour first, and the next line
        // then overrides only the colour.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor(Api_RvcS_Event_Utils.decodeEventString((Object) "")));
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(CheckSubscription1Year.decodeString(""), Uri.parse(Preference.getLinkUrl()));
            loginScreen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(loginScreen, Api_RvcS_Event_Utils.decodeEventString((Object) ""), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
