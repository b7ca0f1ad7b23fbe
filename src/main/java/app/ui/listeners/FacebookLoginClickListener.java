/*
 * Click listener for the login screen that starts a Facebook login with read permissions and
 * registers a callback for its result.
 */
package app.ui.listeners;

import android.view.View;

import com.facebook.login.LoginManager;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;

import java.util.Arrays;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final Login_RvcS_Screen screen;

    public FacebookLoginClickListener(Login_RvcS_Screen screen) { this.screen = screen; }

    @Override
    public void onClick(View view) {
        LoginManager loginManager = LoginManager.getInstance();
        // If getInstance returns null, the click does nothing.
        if (loginManager != null) {
            loginManager.logInWithReadPermissions(screen, Arrays.asList(IabResult.decodeString(""), IabResult.decodeString("")));
            // The callback hangs on the screen's callbackManager, so it only fires if the screen
            // forwards activity results to it; each click registers a new FacebookLoginCallback.
            loginManager.registerCallback(screen.callbackManager, new FacebookLoginCallback(this));
        }
    }
}
