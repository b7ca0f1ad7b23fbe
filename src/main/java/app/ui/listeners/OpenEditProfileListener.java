/*
 * Click listener on the home screen that opens the edit-profile activity with an explicit intent,
 * so the new screen opens on top of the home screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class OpenEditProfileListener implements View.OnClickListener {
    public final Home_RvcS_Screen homeScreen;

    public OpenEditProfileListener(Home_RvcS_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public final void onClick(View view) {
        // The home screen is the Context for this explicit intent.
        Intent intent = new Intent(this.homeScreen, EditProfile_RvcS_Activity.class);
        homeScreen.startActivity(intent);
    }
}
