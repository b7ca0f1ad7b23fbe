/*
 * Turns each HTML image source into a drawable from the activity's resources by reading the source
 * as a numeric resource id.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;

public final class ActivityImageGetter implements Html.ImageGetter {
    public final ConnectingActivity activity;

    public ActivityImageGetter(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = null;

        try {
            drawable = activity.getResources().getDrawable(Integer.parseInt(source));
            // A new drawable has empty bounds, so they are set to its natural size for Html to
            // draw it.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } catch (Resources.NotFoundException | NumberFormatException ignored) {

        }
        // Null when the source, say "logo", is not a number or names no resource.
        return drawable;
    }
}
