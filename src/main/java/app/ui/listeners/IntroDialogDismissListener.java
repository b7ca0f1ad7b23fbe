/*
 * Click handler that closes the home screen's intro dialog after cancelling everything queued on
 * its handler.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class IntroDialogDismissListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public IntroDialogDismissListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // A null token removes every pending callback and message, not just one.
        screen.handler2.removeCallbacksAndMessages(null);
        if (screen.intro_dialog.isShowing()) {
            screen.intro_dialog.dismiss();
        }
    }
}
