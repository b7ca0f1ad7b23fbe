/*
 * Keeps the three bottom-bar icons of the home screen in step with the navigation drawer. Opening
 * a drawer picks icon states by whether the left drawer is the one open, closing restores the
 * resting set, and slide and state-change events are ignored.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.R;

public final class HomeDrawerListener implements DrawerLayout.DrawerListener {
    public final Home_RvcS_Screen screen;

    @Override
    public void onDrawerStateChanged(int i) {
    }

    public HomeDrawerListener(Home_RvcS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onDrawerOpened(View view) {
        // Gravity.LEFT picks out the left drawer: when it is open the profile button shows as
        // selected; any other drawer opening shows profile unfocused and the chat icon in its
        // normal state.
        if (this.screen.mainDrawer.isDrawerOpen(Gravity.LEFT)) {
            this.screen.butPersonal.setImageResource(R.drawable.ic_home_profile__irvn_selected);
            this.screen.homeIcon.setImageResource(R.drawable.ic_start_match_un_irvn_focus);
            this.screen.butMessage.setImageResource(R.drawable.ic_home_chat__irvn_unfocus);
            return;
        }
        this.screen.butPersonal.setImageResource(R.drawable.ic_home_profile__irvn_unfocus);
        this.screen.homeIcon.setImageResource(R.drawable.ic_start_match_un_irvn_focus);
        this.screen.butMessage.setImageResource(R.drawable.ic_home_irvn__chats);
    }

    @Override
    public void onDrawerClosed(View view) {
        // Closing any drawer resets all three icons to their resting images, whichever side
        // closed.
        this.screen.butPersonal.setImageResource(R.drawable.ic_home__irvn_profile);
        this.screen.homeIcon.setImageResource(R.drawable.ic_start_m_irvn_atch);
        this.screen.butMessage.setImageResource(R.drawable.ic_home_irvn__chats);
    }

    @Override
    public void onDrawerSlide(View view, float f) {
    }
}
