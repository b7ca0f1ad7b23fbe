package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;

public final class VideoListScrollListener extends RecyclerView.OnScrollListener {
    public final VideoListCallback callback;

    public VideoListScrollListener(VideoListCallback callback) { this.callback = callback; }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Play_RvcS_VideoList.setScrollState(callback.screen, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !Play_RvcS_VideoList.getItemsList(callback.screen).isEmpty()) {
            Play_RvcS_VideoList.getScrollHandler(callback.screen).onScrollStateIdle(Play_RvcS_VideoList.getRecyclerView(callback.screen), callback.screen.layoutManager.findFirstVisibleItemPosition(), callback.screen.layoutManager.findLastVisibleItemPosition());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!Play_RvcS_VideoList.getItemsList(callback.screen).isEmpty()) {
            int scrollPosition = callback.screen.layoutManager.findFirstVisibleItemPosition();
            int currentSize = callback.screen.layoutManager.findLastVisibleItemPosition() - callback.screen.layoutManager.findFirstVisibleItemPosition() + 1;
            Play_RvcS_VideoList.getScrollHandler(callback.screen).onScroll(Play_RvcS_VideoList.getRecyclerView(callback.screen), scrollPosition, currentSize, Play_RvcS_VideoList.getAdapter(callback.screen));
        }
    }
}
