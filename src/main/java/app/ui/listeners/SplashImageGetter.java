/*
 * Resolves image names found in HTML text on the splash screen to drawable resources. It looks
 * first in the app's own package, then in a second package, with the resource type and package
 * strings decoded at run time.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Splash_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Join_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;

public final class SplashImageGetter implements Html.ImageGetter {
    public final Splash_RvcS_Screen screen;

    public SplashImageGetter(Splash_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override // android.text.Html.ImageGetter
    public Drawable getDrawable(String source) {
        int drawableId = this.screen.getResources().getIdentifier(source, Join_RvcS_Call.xorDecode((Object) ""), this.screen.getPackageName());
        // getIdentifier returns 0 when nothing matches, so the lookup is retried with another
        // decoded type and package.
        if (drawableId == 0) {
            drawableId = this.screen.getResources().getIdentifier(source, StartV_RvcS_ideoCall.decodeString((Object) ""), Join_RvcS_Call.xorDecode((Object) ""));
        }
        if (drawableId == 0) {
            // A null return tells Html that no drawable exists for this source.
            return null;
        }
        Drawable draw = this.screen.getResources().getDrawable(drawableId);
        // Html draws an image within the drawable's bounds, so they are set to its intrinsic size;
        // for example, a 48x48 drawable gets (0, 0, 48, 48).
        draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getIntrinsicHeight());
        return draw;
    }
}
