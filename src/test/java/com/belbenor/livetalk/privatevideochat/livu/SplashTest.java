/*
 * Runs the splash screen under Robolectric and checks that it always moves on to My_StartActivity.
 * Normally it stores SEC as 5 and NEW_APP as "5"; when the firebase.database system property names
 * missing.json, NEW_APP is left empty. System properties are shared by the whole JVM, so the
 * @After hook clears that property before any later test runs.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Splash_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_StartActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashTest extends AppTestCase {

    @After
    public void restoreDataFile() {
        System.clearProperty("firebase.database");
    }

    private static String nextScreenAfterSplash() {
        Activity splash = Robolectric.buildActivity(Splash_RvcS_Screen.class).setup().get();
        // Six simulated seconds must cover the splash's delay. If nothing has started by then,
        // getNextStartedActivity gives null and the chained getComponent call throws
        // NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void remoteConfigIsStoredThenStartOpens() {
        assertEquals(My_StartActivity.class.getName(), nextScreenAfterSplash());
        assertEquals(5L, My_AppPreference.getInstance().getLong(My_Constants.SEC));
        assertEquals("5", My_AppPreference.getInstance().getString(My_Constants.NEW_APP));
    }

    @Test
    public void databaseErrorOpensStartWithoutConfig() {
        System.setProperty("firebase.database", "missing.json");
        assertEquals(My_StartActivity.class.getName(), nextScreenAfterSplash());
        assertEquals("", My_AppPreference.getInstance().getString(My_Constants.NEW_APP));
    }
}
