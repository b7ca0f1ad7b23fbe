/*
 * Runnable that passes the list's item-position getter and its current first and last visible
 * positions to the visibility calculator's idle-scroll handler.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;

public final class VideoListScrollRunnable implements Runnable {
    public final Play_RvcS_VideoList videoList;

    public VideoListScrollRunnable(Play_RvcS_VideoList list) {
        this.videoList = list;
    }

    @Override
    public void run() {
        // Positions are read from the layout manager when run executes, so they match the list at
        // that moment.
        Play_RvcS_VideoList.getVisibilityCalculator(videoList).onScrollStateIdle(Play_RvcS_VideoList.getItemsPositionGetter(videoList), videoList.layoutManager.findFirstVisibleItemPosition(), videoList.layoutManager.findLastVisibleItemPosition());
    }
}
