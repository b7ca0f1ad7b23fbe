/*
 * Click listener that closes the home screen's purchase dialog; it needs that dialog to exist
 * before the click arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class DismissDialogListener2 implements View.OnClickListener {

    public final Home_RvcS_Screen homeScreen;

    public DismissDialogListener2(Home_RvcS_Screen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View view) {
        homeScreen.pur_RvcS_chase_dialog.dismiss();
    }

}
