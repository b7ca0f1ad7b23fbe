/*
 * When run, releases every video player held by the JzvdStd player library.
 */
package app.ui.listeners;

import cn.jzvd.JzvdStd;

public final class ReleaseVideosTask implements Runnable {
    public final PurchaseFinishTask owner;

    public ReleaseVideosTask(PurchaseFinishTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        JzvdStd.releaseAllVideos();
    }
}
