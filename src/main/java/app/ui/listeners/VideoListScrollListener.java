/*
 * Scroll listener that feeds the video list's visibility calculator from RecyclerView scroll
 * events. It reaches the list, calculator and position getter through the activity held by the
 * callback. Both event paths skip the calculator while the video list is empty.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;

public final class VideoListScrollListener extends RecyclerView.OnScrollListener {
    public final VideoListCallback callback;

    public VideoListScrollListener(VideoListCallback callback) { this.callback = callback; }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The raw scroll state is stored as the activity's current position, and onScrolled later
        // passes it as the last argument to onScroll.
        Play_RvcS_VideoList.setCurrentPosition(callback.activity, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !Play_RvcS_VideoList.getVideoList(callback.activity).isEmpty()) {
            // Only the idle state reports the first and last visible positions, so the calculator
            // settles once scrolling stops.
            Play_RvcS_VideoList.getVisibilityCalculator(callback.activity).onScrollStateIdle(Play_RvcS_VideoList.getItemsPositionGetter(callback.activity), callback.activity.layoutManager.findFirstVisibleItemPosition(), callback.activity.layoutManager.findLastVisibleItemPosition());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!Play_RvcS_VideoList.getVideoList(callback.activity).isEmpty()) {
            int scrollPosition = callback.activity.layoutManager.findFirstVisibleItemPosition();
            // Visible count includes both ends: first 3 and last 5 give 5 - 3 + 1 = 3.
            int currentSize = callback.activity.layoutManager.findLastVisibleItemPosition() - callback.activity.layoutManager.findFirstVisibleItemPosition() + 1;
            Play_RvcS_VideoList.getVisibilityCalculator(callback.activity).onScroll(Play_RvcS_VideoList.getItemsPositionGetter(callback.activity), scrollPosition, currentSize, Play_RvcS_VideoList.getCurrentPosition(callback.activity));
        }
    }
}
