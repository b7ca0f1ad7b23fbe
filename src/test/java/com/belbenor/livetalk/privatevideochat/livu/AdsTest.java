/*
 * Robolectric tests of the app's ads. The first runs the splash screen, marks the terms as agreed,
 * opens My_MainActivity, checks that the banner and native containers are filled, and expects
 * My_SelectGenderActivity after tapping through. The second reads the Application's app-open ad by
 * reflection before and after the app goes to the background and comes back, and expects a new ad
 * instance.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Splash_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_MainActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

public class AdsTest extends AppTestCase {

    @Test
    public void screensShowTheLoadedAdsAndGoOnWhenTheInterstitialCloses() {
        Robolectric.buildActivity(Splash_RvcS_Screen.class).setup();
        // Advancing the main looper by a second lets work the splash screen posted within that
        // second run before the main screen is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The flag is set before My_MainActivity is built, so the screen starts with the terms
        // already agreed.
        My_AppPreference.getInstance().setBoolean(My_Constants.AGREE_TERMS_VC, true);
        My_MainActivity main = Robolectric.buildActivity(My_MainActivity.class).setup().get();
        // The banner container must hold exactly one child, while the native container only needs
        // at least one.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.banner_layout)).getChildCount());
        assertTrue(((ViewGroup) main.findViewById(R.id.native_layout)).getChildCount() > 0);

        main.findViewById(R.id.id_img_go_to_app).performClick();
        // Three seconds of looper time give the interstitial time to show and close before the
        // next screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(My_SelectGenderActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() throws ReflectiveOperationException {
        // The system starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<My_MainActivity> main = Robolectric.buildActivity(My_MainActivity.class).setup();
        // Running the queued main-thread work puts the first app-open ad in place before the field
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Object loaded = appOpenAd();
        assertNotNull(loaded);

        // Stopping the only activity moves the process lifecycle to the background, which works
        // only because ProcessLifecycleOwnerInitializer was set up above.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(appOpenAd());
        // A different instance shows that a new ad was loaded after the app came back.
        assertNotSame(loaded, appOpenAd());
    }

    private static Object appOpenAd() throws ReflectiveOperationException {
        // The two private fields are read by reflection; renaming either one makes
        // getDeclaredField throw NoSuchFieldException.
        Field managerField = Application_RvcS_.class.getDeclaredField("appOpenManager");
        managerField.setAccessible(true);
        Object manager = managerField.get(RuntimeEnvironment.getApplication());
        Field ad = manager.getClass().getDeclaredField("appOpenAd");
        ad.setAccessible(true);
        return ad.get(manager);
    }
}
