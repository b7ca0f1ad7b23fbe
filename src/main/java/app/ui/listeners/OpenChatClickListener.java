/*
 * Chat button handler on the home screen. It closes whichever drawers are open. When the device is
 * online, it clears the ad click counter and shows either the intro or the purchase dialog, by
 * comparing the stored click count with the current plan's limit.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;

public final class OpenChatClickListener implements View.OnClickListener {
    /**
     * Provides the drawer layout, the ad click counter, the ad flag and both dialog methods.
     */
    public final Home_RvcS_Screen screen;

    public OpenChatClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // A non-numeric limit makes parseInt throw NumberFormatException. A null plan type throws
        // too. The catch only logs it, so the click shows no dialog.
        try {
            // Drawer state is read from the screen's mainDrawer, which must be set before any
            // click.
            if (screen.mainDrawer.isDrawerOpen(Gravity.LEFT)) {
                screen.mainDrawer.closeDrawer(Gravity.LEFT);
            }
            if (screen.mainDrawer.isDrawerOpen(Gravity.RIGHT)) {
                screen.mainDrawer.closeDrawer(Gravity.RIGHT);
            }

            // The network check runs only once both drawers are closed
            if (!screen.mainDrawer.isDrawerOpen(Gravity.LEFT)
                    && !screen.mainDrawer.isDrawerOpen(Gravity.RIGHT)
                    && Utils_RvcS_.isNetworkConnected(screen, true)) {

                // This reset happens for every online click with both drawers closed, before the
                // plan type is examined, so it applies to unknown plan types too.
                screen.adClickCount = 0;

                // The plan type picks the limit: "a", "m" or "f". Any other value shows no dialog.
                if (Preference.getPlanType().equals("a")) {
                    // Under plan "a" a limit of 0 always gives the intro dialog.
                    if (Integer.parseInt(Preference.getLimitA()) == 0) {
                        // The zero test comes first, so on this path the click count is never
                        // read.
                        screen.showIntroDialog(screen);
                    } else {
                        // A count at or above the limit shows the intro dialog, and below it the
                        // purchase dialog. With limit 3, counts 0–2 show purchase and 3 or more
                        // show intro. Plans "m" and "f" follow the same rule.
                        if (Preference.getClickCount()
                                >= Integer.parseInt(Preference.getLimitA())) {

                            screen.showIntroDialog(screen);
                        } else {
                            screen.showPurchaseDialog(screen);
                        }
                    }
                } else if (Preference.getPlanType().equals("m")) {
                    // The plan type is read again for each comparison. Plan m has no zero branch,
                    // yet a limit of 0 gives the same outcome: any count of 0 or more reaches the
                    // intro dialog.
                    if (Preference.getClickCount()
                            >= Integer.parseInt(Preference.getLimitM())) {

                        screen.showIntroDialog(screen);
                    } else {
                        screen.showPurchaseDialog(screen);
                    }
                } else if (Preference.getPlanType().equals("f")) {
                    // Plan f reads its own limit and otherwise matches plan m exactly.
                    if (Preference.getClickCount()
                            >= Integer.parseInt(Preference.getLimitF())) {

                        screen.showIntroDialog(screen);
                    } else {
                        screen.showPurchaseDialog(screen);
                    }
                }
            }

            if (screen.isAdDisplayed) {
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
