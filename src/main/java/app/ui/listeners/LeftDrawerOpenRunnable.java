/*
 * Defers one call that opens the left drawer.
 */
package app.ui.listeners;

/**
 * Runnable that opens the drawer of the listener's screen.
 */
public final class LeftDrawerOpenRunnable implements Runnable {
    public final DrawerClickListener drawerListener;

    public LeftDrawerOpenRunnable(DrawerClickListener drawerListener) {
        this.drawerListener = drawerListener;
    }

    @Override
    public void run() {
        // The screen is read from the click listener when the task runs, not when it is created.
        this.drawerListener.screen.openLeftDrawer();
    }
}
