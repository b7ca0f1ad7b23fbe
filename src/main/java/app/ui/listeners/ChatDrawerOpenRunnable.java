/*
 * Defers one call that opens the chat drawer.
 */
package app.ui.listeners;

/**
 * Posted with a delay, so the chat drawer opens after the left one closes.
 */
public final class ChatDrawerOpenRunnable implements Runnable
{
    public final DrawerToggleListener listener;

    public ChatDrawerOpenRunnable(DrawerToggleListener drawerToggleListener)
    {
        this.listener = drawerToggleListener;
    }

    @Override
    public void run()
    {
        // The screen is read through the toggle listener when this runs, not captured when it is
        // built.
        this.listener.screen.openChatDrawer();
    }
}
