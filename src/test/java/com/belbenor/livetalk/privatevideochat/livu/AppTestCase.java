package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.android.vending.billing.PlayStoreStandIn;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServers;

/**
 * Each test gets a fresh app, with the replacements of its servers running. What outlives a
 * test's application is made fresh too: the preference singleton is pointed at the new
 * application's storage, and the socket, which the last application's onTerminate closed, connects.
 * Answers of the REST backend replacement arrive over the network: {@link #idleUntil} waits for them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void freshApp() throws ReflectiveOperationException {
        // Retrofit hands its answers to the main thread when it finds itself on Android, as on a
        // device; this JVM names itself otherwise, so it is told while Retrofit looks.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Loading with initialize set to true runs Platform's static setup now, while the property
        // reads Dalvik; the next line restores the real value for everything else.
        Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        System.setProperty("java.vm.name", vm);
        // The replacements start before any app code in the test can reach them.
        LocalServers.start(RuntimeEnvironment.getApplication());
        Field preferences = My_AppPreference.class.getDeclaredField("sharedPreferences");
        preferences.setAccessible(true);
        // Clearing the cached SharedPreferences first means init() works against this test's
        // application and keeps no reference to the last one.
        preferences.set(My_AppPreference.getInstance(), null);
        My_AppPreference.getInstance().init(RuntimeEnvironment.getApplication());
        // The device has the Play Store, which answers unpaid unless a test says otherwise.
        PlayStoreStandIn.answerPaid(false);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"),
                new PlayStoreStandIn(RuntimeEnvironment.getApplication()));
        // An installed app is signed; Robolectric's package has no signatures.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("00")};
        // The socket is connected only when it is not already connected, so a live socket is never
        // connected twice.
        if (!Application_RvcS_.mSocket.connected()) {
            Application_RvcS_.mSocket.connect();
        }
    }

    /** Runs the app until the REST backend replacement has answered the named call after the action. */
    public static boolean backendAnswers(String call, Runnable action) {
        // mark counts what was served before the action, so only answers after it count. Example:
        // with served [login] the mark is 1; [login, startVideoCall] then gives the sublist
        // [startVideoCall], which matches.
        int mark = LocalServers.backend().served().size();
        BooleanSupplier answered = () -> {
            List<String> served = LocalServers.backend().served();
            return served.subList(mark, served.size()).contains(call);
        };
        action.run();
        idleUntil(answered);
        // The condition is checked once more after idling, so false means the five seconds ran out
        // without that answer.
        return answered.getAsBoolean();
    }

    /**
     * Taps the view that picks a photo, which must offer the user's photos, and picks one from a
     * gallery app whose provider answers with no cursor.
     */
    public static void pickPhotoWithNoCursor(Activity activity, int view) {
        activity.findViewById(view).performClick();
        // If the tap started no activity this is null, and pick.getData() throws.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The result goes straight back to the activity as if the gallery app had returned this
        // content URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery.example/photos/7")));
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time: each pass advances looper time by 50 ms and yields,
        // so other threads such as network answers can make progress.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.yield();
        }
        // One last idle runs what the final check left posted, even when the deadline has passed.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
