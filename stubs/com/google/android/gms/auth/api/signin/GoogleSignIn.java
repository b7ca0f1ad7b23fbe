// Stand-in for Google Sign-In (not to be had here): nobody is signed in unless the run hands it an
// account (signInAs, a test's own call); the sign-in screen's result then gives that account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    public static void signInAs(GoogleSignInAccount signedIn) {
        account = signedIn;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Ignores data; the SDK reads the account or failure from the result intent.
        return account != null ? Task.forResult(account) : Task.forException(new ApiException(12501));
    }
}
