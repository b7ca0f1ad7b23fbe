/*
 * Click listener that opens the FAQ screen by building an explicit intent with the home screen as
 * its context and starting the FAQ activity from it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.FAQ_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class FaqClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen homeScreen;

    public FaqClickListener(Home_RvcS_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(homeScreen, FAQ_RvcS_Activity.class);
        homeScreen.startActivity(intent);
    }
}
