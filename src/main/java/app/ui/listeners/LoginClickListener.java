/*
 * Starts the Google sign-in flow when the view is clicked. The click is handed to the login
 * screen's static launchGoogleSignIn, together with the screen this listener was built with.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;

public final class LoginClickListener
        implements View.OnClickListener {

    public final Login_RvcS_Screen loginScreen;

    public LoginClickListener(Login_RvcS_Screen loginScreen) {
        this.loginScreen = loginScreen;
    }

    @Override
    public void onClick(View view) {
        Login_RvcS_Screen.launchGoogleSignIn(this.loginScreen);
    }
}
