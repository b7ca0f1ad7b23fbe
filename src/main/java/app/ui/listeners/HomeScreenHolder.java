/*
 * Holds one activity reference, set once at construction and never changed.
 */
package app.ui.listeners;

import android.app.Activity;

/**
 * The screen from which HomeRedirectTask moves on to Home.
 */
public final class HomeScreenHolder {
    public final Activity activity;

    public HomeScreenHolder(Activity activity) {
        this.activity = activity;
    }
}
