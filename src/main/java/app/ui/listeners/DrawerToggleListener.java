/*
 * Click handler that toggles between the screen's drawers. If the left-hand main drawer is open,
 * it closes it and posts ChatDrawerOpenRunnable to run 500 ms later; otherwise it calls
 * openChatDrawer at once. Any exception is caught and only printed.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class DrawerToggleListener implements View.OnClickListener
{
    public final Home_RvcS_Screen screen;

    public DrawerToggleListener(Home_RvcS_Screen screen)
    {
        this.screen=screen;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            if (this.screen.mainDrawer.isDrawerOpen(Gravity.LEFT))
            {
                // The Handler is created inside onClick, so the delayed runnable runs on the same
                // thread that handled the click.
                this.screen.mainDrawer.closeDrawer(Gravity.LEFT);
                // Wait for the drawer to close before continuing
                new Handler().postDelayed(new ChatDrawerOpenRunnable(this), 500);
            }
            else
            {
                this.screen.openChatDrawer();
            }
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
    }
}
