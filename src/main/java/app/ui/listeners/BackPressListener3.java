/*
 * Click listener that treats a click on the view as a Back press on the held coin activity, so the
 * button behaves like the system Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;

public final class BackPressListener3 implements View.OnClickListener {
    public final Coin_RvcS_Activity activity;

    public BackPressListener3(Coin_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
