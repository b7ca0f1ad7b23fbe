/*
 * Cycles the connecting screen's intro text. Each run advances the activity's index. While that
 * index is still inside introTexts, the run shows that message and reposts the activity's own
 * status runnable on its handler after 2000 ms, so the chain stops once the list runs out.
 */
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
        // The index is advanced before it is read, so the message shown is the one after the index
        // held when this run started.
        ConnectingActivity.nextIntroIndex(activity);
        ArrayList<String> messages = activity.introTexts;
        // Show the next status message and reschedule while messages remain
        if (messages.size() > ConnectingActivity.getIntroIndex(activity)) {
            ConnectingActivity.getIntroText(activity).setText(
                    messages.get(ConnectingActivity.getIntroIndex(activity))
            );
            Handler handler = ConnectingActivity.getHandler(activity);
            Runnable updater = ConnectingActivity.getStatusRunnable(activity);
            long delayMs = 2000L;
            handler.postDelayed(updater, delayMs);
        }
    }
}
