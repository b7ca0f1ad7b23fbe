/*
 * Runnable that, when run, sets the shared BaseClass.showFullAd flag to true.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;

public final class ShowFullAdTask implements Runnable {
    public ShowFullAdTask() {
    }

    @Override
    public void run() {
        BaseClass.showFullAd = true;
    }
}
