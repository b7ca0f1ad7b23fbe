/*
 * Maps each HTML image source in chat text to a drawable, reading the source as a decimal resource
 * id; an unparsable string or unknown id yields null.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleActivity;

public final class ChatImageGetter implements Html.ImageGetter {
    public final ChatSingleActivity activity;

    public ChatImageGetter(ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable d = null;

        try {
            d = activity.getResources().getDrawable(Integer.parseInt(source));
            // Gives the drawable its natural size as bounds, so the text layout has an area to
            // draw it in.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        } catch (Resources.NotFoundException | NumberFormatException ignored) {}
        return d;
    }
}
