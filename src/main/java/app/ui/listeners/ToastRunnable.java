/*
 * Shows a message as a long toast through the home screen's application context.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class ToastRunnable implements Runnable {
    public final Home_RvcS_Screen screen;

    public final String message;

    public ToastRunnable(Home_RvcS_Screen screen, String message) {
        this.screen = screen;

        this.message = message;
    }

    @Override
    public void run() {
        // Toast.makeText needs a thread with a Looper, such as the UI thread.
        Toast.makeText(screen.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
