/*
 * Click listener that forwards every tap on its view to the held FAQ activity's back-press
 * handling, so the view acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.FAQ_RvcS_Activity;

public final class BackPressListener implements View.OnClickListener {
    public final FAQ_RvcS_Activity activity;

    public BackPressListener(FAQ_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
