package com.belbenor.livetalk.privatevideochat.livu;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import localserver.LocalServers;

/**
 * Each test gets a fresh app, with the replacements of its servers running. What outlives a
 * test's application is made fresh too: the preference singleton is pointed at the new
 * application's storage, and the socket, which the last application's onTerminate closed, connects.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void freshApp() throws ReflectiveOperationException {
        LocalServers.start(RuntimeEnvironment.getApplication());
        Field preferences = My_AppPreference.class.getDeclaredField("sharedPreferences");
        preferences.setAccessible(true);
        preferences.set(My_AppPreference.getInstance(), null);
        My_AppPreference.getInstance().init(RuntimeEnvironment.getApplication());
        if (!Application_RvcS_.mSocket.connected()) {
            Application_RvcS_.mSocket.connect();
        }
    }
}
