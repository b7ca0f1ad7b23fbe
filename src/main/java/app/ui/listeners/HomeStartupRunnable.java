/*
 * Drives the home screen's startup sequence as a task that reposts itself on the screen's handler,
 * sharing the screen's counter and intro list. Each run advances the counter, shows the matching
 * text and schedules another run three seconds later. When the items run out, pending handler work
 * is cleared, the user name and suffix are logged, and the stored call type picks which limit is
 * checked.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.PeerConnectionHelper;

import java.util.Random;

/**
 * Shows the next intro text every 3 seconds while items remain. Once they run out,
 * it assigns a random user id and checks the coin balance against the configured limit.
 */
public final class HomeStartupRunnable implements Runnable {
    public final Home_RvcS_Screen screen;

    public HomeStartupRunnable(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The counter is advanced before indexing, so the first run shows the item after the
        // counter's starting value.
        screen.counter++;
        if (screen.introItems.size() > screen.counter) {
            Home_RvcS_Screen.getTxtIntroText(screen).setText(screen.introItems.get(screen.counter));
            // Reposts screen.homeRunnable rather than this instance, so whichever runnable the
            // screen holds continues the loop.
            screen.handler2.postDelayed(screen.homeRunnable, 3000L);
            return;
        }
        // Passing null removes every pending callback and message on handler2, so no further
        // reposts fire.
        screen.handler2.removeCallbacksAndMessages(null);
        // nextInt(999999999) yields a value from 0 to 999999998.
        Home_RvcS_Screen.userId = new Random().nextInt(999999999);
        My_LogUtils.logWarning(Home_RvcS_Screen.getTag(),
                PeerConnectionHelper.decodeString("")
                        + Preference.getUserName()
                        + StartV_RvcS_ideoCall.decodeString((Object) "")
                        + Preference.getSuffix());
        // For type "a", a free limit of 0 sends status false without looking at coins. Otherwise
        // 12 coins against a limit of 10 sends true, and fewer coins open the subscription dialog.
        if (Preference.getCallType().equals("a")) {
            if (Integer.parseInt(Preference.getFreeLimit()) == 0) {
                Home_RvcS_Screen.sendStatus(screen, false);
            } else if (Preference.getCoins() >= Integer.parseInt(Preference.getFreeLimit())) {
                Home_RvcS_Screen.sendStatus(screen, true);
            } else {
                screen.showSubscriptionDialog(screen);
            }
        } else if (Preference.getCallType().equals("m")) {
            // Types "m" and "f" compare coins against their own limits in the same way, and any
            // other call type does nothing further. A non-numeric limit makes Integer.parseInt
            // throw.
            if (Preference.getCoins() >= Integer.parseInt(Preference.getLimitString())) {
                Home_RvcS_Screen.sendStatus(screen, true);
            } else {
                screen.showSubscriptionDialog(screen);
            }
        } else if (Preference.getCallType().equals("f")) {
            if (Preference.getCoins() >= Integer.parseInt(Preference.getLimitTwo())) {
                Home_RvcS_Screen.sendStatus(screen, true);
            } else {
                screen.showSubscriptionDialog(screen);
            }
        }
    }
}
