/*
 * Runs a sign-in screen that takes a Google or Facebook account and sends its id to a chat
 * backend. onCreate requests two runtime permissions, builds the terms text with two tappable
 * spans, creates the Facebook callback manager and the Google client, and then attaches click
 * listeners from app.ui.listeners. Those listeners call back through the static helpers to start
 * Google sign-in or to hand over a Facebook access token. Google results return through
 * onActivityResult and reach loginUser, while Facebook profiles go to FacebookProfileCallback.
 * Denying either permission closes the screen.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.FacebookLoginClickListener;
import app.ui.listeners.FacebookProfileCallback;
import app.ui.listeners.LinkClickSpan;
import app.ui.listeners.LoginClickListener;
import app.ui.listeners.LoginResponseCallback;
import app.ui.listeners.TermsSpan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Regi_RvcS_ster;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Login_RvcS_Screen extends AppCompatActivity {

    public TextView termsText;
    public ImageView facebookButton, googleButton;
    /**
     * extraValue starts as "" but onCreate replaces it with the intent extra, which is null when
     * the intent lacks it; skuValue is set only in onCreate.
     */
    private String skuValue, extraValue = "";
    /**
     * Lets onActivityResult pick out the Google sign-in result from other activity results.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Two entries; requestPermissionIfNeeded always requests both together, and
     * onRequestPermissionsResult expects two grant results.
     */
    private static final String[] PERMISSIONS = new String[]{
            Regi_RvcS_ster.decodeString((Object) ""),
            CheckSubscription1Year.decodeString("")
    };
    private static final int PERMISSION_REQUEST_CODE = 22;
    /**
     * Must see every activity result so a Facebook login can complete; onActivityResult passes
     * results to it before anything else.
     */
    public CallbackManager callbackManager;
    public GoogleSignInClient googleSignInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login__xrvl_screen);
        if (getIntent() != null) {
            extraValue = getIntent().getStringExtra("");
        }
        // The stored female sku is read only while the Preference flag is set; clearing the flag
        // at once means a later launch sends an empty sku unless the flag is set again.
        skuValue = Preference.isFemale() ? My_AppPreference.getInstance().getString(My_Constants.FEMALE_SKU) : "";
        Preference.setFemale(false);
        // The second permission is checked only when the first is already granted; if the first is
        // missing, the single request already covers both.
        if (requestPermissionIfNeeded(PERMISSIONS[0], PERMISSION_REQUEST_CODE)) {
            requestPermissionIfNeeded(PERMISSIONS[1], PERMISSION_REQUEST_CODE);
        }
        try {
            // Digests each signing certificate; the result is not used
            for (Signature signature : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance(Regi_RvcS_ster.decodeString((Object) ""));
                messageDigest.update(signature.toByteArray());
            }
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException unused) {

        }
        callbackManager = CallbackManager.Factory.create();
        facebookButton = findViewById(R.id.btnFacebook);
        googleButton = findViewById(R.id.btnGoogle);
        termsText = findViewById(R.id.txtTerm);
        // The spans use fixed character offsets into the HTML-stripped R.string.term text, so any
        // edit or translation must keep 93–109 and 114–128 inside the text and over the intended
        // words, or setSpan throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(Html.fromHtml(getResources().getString(R.string.term)));
        TermsSpan termsSpan = new TermsSpan(this);
        LinkClickSpan linkClickSpan = new LinkClickSpan(this);

        spannableString.setSpan(termsSpan, 93, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(linkClickSpan, 114, 128, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsText.setText(spannableString);
        // Without this movement method, taps on the spans would not be delivered.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        // requestEmail makes getEmail available, and handleGoogleAccount needs a non-empty email
        // to continue.
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build());


        setListeners();
    }

    private void startGoogleSignIn() {
        try {
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static helpers let the listener classes in another package reach this screen's private
     * state and methods.
     */
    public static String getExtraValue(Login_RvcS_Screen screen) {
        return screen.extraValue;
    }

    public static void launchGoogleSignIn(Login_RvcS_Screen screen) {
        screen.startGoogleSignIn();
    }

    public static void loginWithFacebook(Login_RvcS_Screen screen, AccessToken accessToken) {
        screen.handleFacebookToken(accessToken);
    }

    /**
     * A null account, or a null or empty id, name or email, ends here with no login and no
     * message; a sign-in that fails arrives as null.
     */
    public void handleGoogleAccount(GoogleSignInAccount googleSignInAccount) {
        if (googleSignInAccount != null) {
            try {
                String id = googleSignInAccount.getId();
                String name = googleSignInAccount.getDisplayName();
                String email = googleSignInAccount.getEmail();
                String imageUrl = "" + googleSignInAccount.getPhotoUrl();
                if (id != null) {

                    if (name != null) {
                        if (email != null && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(email)) {
                            if (Utils_RvcS_.isNetworkConnected(this, true)) {
                                loginUser(id, "", name);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void loginUser(String id, String email, String name) {
        try {
            Utils_RvcS_.showProgressDialog(this);
            // The request runs asynchronously; LoginResponseCallback receives the response along
            // with the id, email and name given here.
            Api_RvcS_Utils.createChatApi(Preference.getBaseUrl()).authenticateUser(Preference.getDeviceId(), id, email, getPackageName(), skuValue).enqueue(new LoginResponseCallback(this, id, email, name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if the permission is already granted; otherwise it requests the whole
     * PERMISSIONS array, not just this one, and returns false.
     */
    private boolean requestPermissionIfNeeded(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The screen closes if either permission is refused, and also when fewer than two results
        // arrive, such as the empty arrays Android delivers for an interrupted request.
        if (requestCode == PERMISSION_REQUEST_CODE
                && (grantResults.length < 2
                || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            finish();
        }
    }

    private void handleFacebookToken(AccessToken accessToken) {
        try {
            String facebookId = accessToken.getUserId();
            // The Graph "me" request runs asynchronously; FacebookProfileCallback gets the profile
            // together with the token's user id, and the bundle parameters are applied before it
            // executes.
            GraphRequest data = GraphRequest.newMeRequest(accessToken, new FacebookProfileCallback(this, facebookId));
            Bundle bundle = new Bundle();
            bundle.putString(Regi_RvcS_ster.decodeString((Object) ""), CheckSubscription1Year.decodeString(""));
            data.setParameters(bundle);
            data.executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult rethrows a failed sign-in as ApiException, such as a cancelled account
            // picker, and that is turned into the null-account path.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            handleGoogleAccount(account);
        } catch (ApiException e) {
            handleGoogleAccount(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The Facebook manager sees every result first, whatever the request code; only
            // RC_SIGN_IN results are then parsed as Google sign-in, and any exception is printed
            // and dropped.
            callbackManager.onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called last in onCreate because the listeners use the buttons and the clients set up before
     * it.
     */
    public void setListeners() {
        googleButton.setOnClickListener(new LoginClickListener(this));
        facebookButton.setOnClickListener(new FacebookLoginClickListener(this));
    }
}
