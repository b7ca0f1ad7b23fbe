/*
 * Click handler on the home screen that opens the coin screen and then closes the screen's open
 * dialogs.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class CoinActivityClickListener implements View.OnClickListener {
    public final Home_RvcS_Screen screen;

    public CoinActivityClickListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        this.screen.startActivity(new Intent(this.screen, Coin_RvcS_Activity.class));
        // The first dialog may be null or already hidden, so it is dismissed only when it exists
        // and is showing; the purchase dialog below is dismissed with no check.
        if (!(this.screen.di_RvcS_alog == null || !this.screen.di_RvcS_alog.isShowing())) {
            this.screen.di_RvcS_alog.dismiss();
        }
        this.screen.pur_RvcS_chase_dialog.dismiss();
    }
}
