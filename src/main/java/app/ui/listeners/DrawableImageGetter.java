/*
 * Html.ImageGetter that reads each img source in parsed HTML as a numeric Android drawable
 * resource ID and loads it through the video item's activity resources.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.belbenor.livetalk.privatevideochat.livu.items.Asset_RvcS_RvcS_VideoItem;

public final class DrawableImageGetter implements Html.ImageGetter {

    public final Asset_RvcS_RvcS_VideoItem videoItem;

    public DrawableImageGetter(Asset_RvcS_RvcS_VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
    public Drawable getDrawable(String resourceIdStr) {
        Drawable drawable = null;
        try {
            // A non-numeric source or an unknown ID is caught below and returns null, which Html
            // shows as no image.
            drawable = this.videoItem.activity.getResources().getDrawable(Integer.parseInt(resourceIdStr));
            // Bounds must be set to the intrinsic size; a drawable left with empty bounds draws
            // nothing inside the text.
            drawable.setBounds(0, 0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
        } catch (Resources.NotFoundException e) {
            // Resource not found
        } catch (NumberFormatException e) {
            // Invalid resource ID
        }
        return drawable;
    }
}
