/*
 * Covers the login and registration screens. Each flow that would reach the server stops at the
 * app's network check, which under Robolectric finds no network and shows an alert titled with the
 * app name. assertNoNetworkAlert is therefore the common endpoint: it drains the main looper and
 * then checks that the latest dialog is that alert. The tests also cover Google sign-in hand-off,
 * the registration form and the clickable terms spans.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Register_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestCase {

    /** The app's own network check asks for a system service under a hidden name, so it finds no network. */
    private static void assertNoNetworkAlert(Activity activity) {
        // The alert is posted rather than shown synchronously, so the looper is drained before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void googleSignInHandsTheAccountToTheNetworkCheck() {
        GoogleSignIn.signInAs(new GoogleSignInAccount("g-1001", "Maya", "maya@example.com", null));
        Login_RvcS_Screen login = Robolectric.buildActivity(Login_RvcS_Screen.class,
                new Intent().putExtra("", "sku")).setup().get();
        login.findViewById(R.id.btnGoogle).performClick();
        ShadowActivity.IntentForResult signIn;
        // Other activities may be started for result first, so the queue is drained until the one
        // with request code 9001 appears. If none matched, the loop would reach a null entry and
        // throw.
        do {
            signIn = shadowOf(login).getNextStartedActivityForResult();
        } while (signIn.requestCode != 9001);
        // No dialog exists before the sign-in result arrives. Only the returned result sends the
        // account on to the network check.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertNoNetworkAlert(login);
    }

    @Test
    public void registerShowsTheSignInNameAndTakesBirthdayAndGender() {
        // The intent carries the extras Login passes on: g_code, f_code and name. The screen shows
        // the name in the nickname field and keeps g_code in gCode.
        Intent fromLogin = new Intent(RuntimeEnvironment.getApplication(), Register_RvcS_Screen.class)
                .putExtra("g_code", "g-2002").putExtra("f_code", "").putExtra("name", "Ada").putExtra("", "sku");
        Register_RvcS_Screen register = Robolectric.buildActivity(Register_RvcS_Screen.class, fromLogin).setup().get();
        assertEquals("Ada", ((EditText) register.findViewById(R.id.et_nickname)).getText().toString());
        assertEquals("g-2002", register.gCode);
        // Picking a photo whose query returns no cursor leaves the stored photo path empty instead
        // of failing.
        pickPhotoWithNoCursor(register, R.id.imgProfile);
        assertEquals("", Register_RvcS_Screen.getPhotoPath(register));
        register.findViewById(R.id.layout_birthday).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 3 is April. The label joins year, month plus
        // one and day with no padding, so 1995, 3, 2 reads "199542".
        birthday.updateDate(1995, 3, 2);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("199542", ((TextView) register.findViewById(R.id.tv_birthday)).getText().toString());
        // The chosen gender gets alpha 1 and the other gets 0.3.
        register.findViewById(R.id.view_female).performClick();
        assertEquals(1f, register.findViewById(R.id.view_female).getAlpha(), 0f);
        assertEquals(0.3f, register.findViewById(R.id.view_male).getAlpha(), 0f);

        register.findViewById(R.id.btn_confirm).performClick();
        assertNoNetworkAlert(register);
        // Confirm stops at the no-network alert, so no next screen is started.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void termsAndLinkSpansOpenTheLinkPage() {
        // The terms text holds exactly two clickable spans, and each one opens the stored link
        // URL.
        Login_RvcS_Screen login = Robolectric.buildActivity(Login_RvcS_Screen.class).setup().get();
        TextView terms = login.findViewById(R.id.txtTerm);
        Spanned text = (Spanned) terms.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (ClickableSpan span : spans) {
            span.onClick(terms);
            assertEquals(Preference.getLinkUrl(), shadowOf(login).getNextStartedActivity().getDataString());
        }
    }
}
