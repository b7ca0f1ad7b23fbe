package app.ui.listeners;

import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookLoginClickListener context;

    public FacebookLoginCallback(FacebookLoginClickListener context) {
        this.context = context;
    }

    @Override
    public void onSuccess(LoginResult r) {
        AccessToken token = r.getAccessToken();
        if (token != null && !token.isExpired()) {
            Login_RvcS_Screen.loginWithFacebook(context.screen, token);
        }
    }

    @Override public void onCancel() {}

    @Override
    public void onError(FacebookException e) {
        Toast.makeText(context.screen, e + "", Toast.LENGTH_SHORT).show();
    }
}
