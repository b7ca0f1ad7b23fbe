/*
 * Receives the outcome of a Facebook login and hands a usable access token to the login screen
 * held by the given click listener; errors become short toasts, and cancellation does nothing.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookLoginClickListener listener;

    public FacebookLoginCallback(FacebookLoginClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(LoginResult r) {
        AccessToken token = r.getAccessToken();
        // A null or expired token is dropped silently, so loginWithFacebook runs only with a live
        // token.
        if (token != null && !token.isExpired()) {
            Login_RvcS_Screen.loginWithFacebook(listener.screen, token);
        }
    }

    @Override public void onCancel() {}

    @Override
    public void onError(FacebookException e) {
        Toast.makeText(listener.screen, e + "", Toast.LENGTH_SHORT).show();
    }
}
