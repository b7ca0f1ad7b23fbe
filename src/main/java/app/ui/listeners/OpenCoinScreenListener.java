/*
 * Click listener that opens the coin activity from the home screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class OpenCoinScreenListener implements View.OnClickListener {
   public final Home_RvcS_Screen homeScreen;

   public OpenCoinScreenListener(Home_RvcS_Screen screen) {
      this.homeScreen = screen;
   }

   @Override
   public void onClick(View view) {
      // The home screen serves as the explicit Intent's context, so the coin activity starts on
      // top of it.
      Intent intent = new Intent(homeScreen, Coin_RvcS_Activity.class);
      homeScreen.startActivity(intent);
   }
}
