// Stand-in for Facebook Login (not to be had here): nobody is signed in unless the run hands it a
// user (signInAs, a test's own call). Logging in opens the login screen for a result, as the real
// one does; its result, handed to the CallbackManager, gives that user's token or a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {

    public static final int REQUEST_CODE = 64206;
    private static final LoginManager INSTANCE = new LoginManager();
    private static String userId;
    private static String firstName;
    private static String lastName;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public static void signInAs(String id, String first, String last) {
        userId = id;
        firstName = first;
        lastName = last;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN").setPackage(activity.getPackageName()), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(REQUEST_CODE, (resultCode, data) -> {
            // Without a user or an OK result this gives onCancel; onError is never called, where
            // the SDK reports login failures to it.
            if (userId != null && resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new LoginResult(new AccessToken(userId, firstName, lastName)));
            } else {
                callback.onCancel();
            }
        });
    }
}
