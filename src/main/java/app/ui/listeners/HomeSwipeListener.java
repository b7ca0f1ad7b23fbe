/*
 * Turns horizontal swipes on the home screen into drawer actions: a left swipe opens the chat
 * drawer and a right swipe opens the left drawer. Vertical swipes are overridden to do nothing.
 */
package app.ui.listeners;

import android.content.Context;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.OnSwipeTouch_RvcS_Listener;

public final class HomeSwipeListener extends OnSwipeTouch_RvcS_Listener {
    public final Home_RvcS_Screen homeScreen;

    public HomeSwipeListener(Home_RvcS_Screen homeScreen, Context ctx) {
        super(ctx);
        this.homeScreen = homeScreen;
    }

    @Override
    public void onSwipeLeft() {
        homeScreen.openChatDrawer();
    }

    @Override
    public void onSwipeRight() {
        homeScreen.openLeftDrawer();
    }

    /**
     * Left empty so that a vertical swipe has no effect.
     */
    @Override
    public void onSwipeUp() {
        // no-op
    }

    @Override
    public void onSwipeDown() {
        // no-op
    }
}
