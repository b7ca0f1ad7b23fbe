/*
 * Runnable that reopens the home screen with one extra set to "false", plays a slide animation and
 * closes the current activity, reached through the holder.
 */
package app.ui.listeners;

import android.content.Intent;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.R;

public final class HomeRedirectTask implements Runnable {

    public final HomeScreenHolder holder;

    public HomeRedirectTask(HomeScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Intent main = new Intent(holder.activity, Home_RvcS_Screen.class);
        main.putExtra(My_AppPreference.decode((Object) ""), "false");
        holder.activity.startActivity(main);
        // This call applies the animation to the transition just started. Calling finish
        // afterwards removes this activity, so Back does not return to it.
        holder.activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_from_right);
        holder.activity.finish();
    }
}
