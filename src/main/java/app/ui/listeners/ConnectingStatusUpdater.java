package app.ui.listeners;

import android.os.Handler;

import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;

import java.util.ArrayList;

public final class ConnectingStatusUpdater implements Runnable {
    public final ConnectingActivity activity;

    public ConnectingStatusUpdater(ConnectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConnectingActivity.advanceMessageIndex(activity);
        ArrayList<String> messages = activity.statusMessages;
        // Show the next status message and reschedule while messages remain
        if (messages.size() > ConnectingActivity.getMessageIndex(activity)) {
            ConnectingActivity.getStatusText(activity).setText(
                    messages.get(ConnectingActivity.getMessageIndex(activity))
            );
            Handler handler = ConnectingActivity.getHandler(activity);
            Runnable updater = ConnectingActivity.getStatusRunnable(activity);
            long delayMs = 2000L;
            handler.postDelayed(updater, delayMs);
        }
    }
}
