// Stand-in for Facebook App Events analytics (not to be had here): it records nothing.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
    }
}
