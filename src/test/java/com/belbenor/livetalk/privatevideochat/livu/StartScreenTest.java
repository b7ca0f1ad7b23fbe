/*
 * Drives My_StartActivity through its clicks under Robolectric. Start must refuse until the terms
 * checkbox is ticked; with it ticked, start opens SelectFreeOrPremiumActivity, or
 * Login_RvcS_Screen once NEW_APP is "5", or Home_RvcS_Screen once a user id is also set.
 * startWithTermsTicked builds a fresh activity on every call, so whatever preferences are set
 * between calls decide the target. Back must be pressed twice before the activity finishes. The
 * terms and privacy links are followed into WebviewActivity to read the URL its WebView loaded.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.WebviewActivity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_StartActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StartScreenTest extends AppTestCase {

    private static String startWithTermsTicked() {
        My_StartActivity start = Robolectric.buildActivity(My_StartActivity.class).setup().get();
        ((CheckBox) start.findViewById(R.id.id_checkbox)).setChecked(true);
        start.findViewById(R.id.id_img_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startNeedsTheTermsTicked() {
        My_StartActivity start = Robolectric.buildActivity(My_StartActivity.class).setup().get();
        start.findViewById(R.id.id_img_start).performClick();
        // Two simulated seconds let any work the click posted run before the checks that no screen
        // was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowToast.showedToast(""));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals(SelectFreeOrPremiumActivity.class.getName(), startWithTermsTicked());
    }

    @Test
    public void configuredAppGoesToLoginOrHome() {
        My_AppPreference.getInstance().setString(My_Constants.NEW_APP, "5");
        assertEquals(Login_RvcS_Screen.class.getName(), startWithTermsTicked());
        // NEW_APP is still "5" from the call above, so this checks that the user id alone switches
        // the target from login to home.
        Preference.setUserId("7");
        assertEquals(Home_RvcS_Screen.class.getName(), startWithTermsTicked());
    }

    @Test
    public void twoBackPressesCloseTheApp() {
        My_StartActivity start = Robolectric.buildActivity(My_StartActivity.class).setup().get();
        start.onBackPressed();
        // The first press must leave the activity running; only the second one finishes it.
        assertTrue(!start.isFinishing());
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        My_StartActivity start = Robolectric.buildActivity(My_StartActivity.class).setup().get();
        start.findViewById(R.id.txt_terms).performClick();
        // getNextStartedActivity consumes the intent it returns, so each click's intent is taken
        // before the next click happens.
        Intent terms = shadowOf(start).getNextStartedActivity();
        start.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(Preference.getWebviewUrl(), loadedUrl(terms));
        assertEquals(Preference.getPrivacyPolicyUrl(), loadedUrl(privacy));
    }

    private static String loadedUrl(Intent intent) {
        // The captured intent is handed to a fresh WebviewActivity, so the URL compared is the one
        // the page really loads from that intent, as recorded by the WebView's shadow.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
