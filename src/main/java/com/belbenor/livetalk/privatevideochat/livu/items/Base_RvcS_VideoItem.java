/*
 * An abstract row of a full-screen video list. getVisibilityPercents, setActive and deactivate are
 * the ListItem calls through which the list drives playback. Activation passes the row's player
 * and the shared VideoPlayerManager to playNewVideo, and deactivation passes the manager to
 * stopPlayback; subclasses supply both.
 */
package com.belbenor.livetalk.privatevideochat.livu.items;

import app.ui.listeners.VideoPlayToggleListener;
import app.ui.listeners.VideoPlayerListener;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.holders.VideoView_RvcS_Holder;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.CurrentItemMetaData;
import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;
import com.volokh.danylo.visibility_utils.items.ListItem;

/**
 * A row of the video list: it plays its video while it is the row most in view.
 */
public abstract class Base_RvcS_VideoItem implements ListItem {
    private final VideoPlayerManager<MetaData> videoPlayerManager;
    private final Rect visibleRect = new Rect();

    protected Base_RvcS_VideoItem(VideoPlayerManager<MetaData> videoPlayerManager) {
        this.videoPlayerManager = videoPlayerManager;
    }

    public abstract void stopPlayback(VideoPlayerManager videoPlayerManager);

    public abstract void playNewVideo(MetaData currentItemMetaData, VideoPlayerView player,
                                      VideoPlayerManager<MetaData> videoPlayerManager);

    public abstract void bindView(int position, VideoView_RvcS_Holder holder, VideoPlayerManager videoPlayerManager);

    /** A row fills the screen; tapping the video pauses or resumes it. */
    public View createView(ViewGroup parent, int screenHeight, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        // Each row is as tall as the screen height passed in, so one video fills the view at a
        // time.
        view.getLayoutParams().height = screenHeight;
        VideoView_RvcS_Holder holder = new VideoView_RvcS_Holder(view);
        // setActive reads the holder back from this tag, so active views must come from
        // createView.
        view.setTag(holder);
        // A one-element array serves as a mutable flag that both listeners share, since a local
        // boolean cannot be changed once a listener has captured it.
        boolean[] paused = new boolean[1];
        holder.player_RvcS_.addMediaPlayerListener(new VideoPlayerListener(this, holder, paused));
        holder.media_container_RvcS_.setOnClickListener(new VideoPlayToggleListener(this, paused, holder));
        return view;
    }

    @Override
    public int getVisibilityPercents(View view) {
        // A zero height would divide by zero, and getLocalVisibleRect returns false when no part
        // of the view is on screen.
        if (view.getHeight() == 0 || !view.getLocalVisibleRect(visibleRect)) {
            return 0;
        }
        // Integer percent: 250 visible pixels of a row 1000 pixels high give 25.
        return visibleRect.height() * 100 / view.getHeight();
    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        VideoView_RvcS_Holder holder = (VideoView_RvcS_Holder) newActiveView.getTag();
        playNewVideo(new CurrentItemMetaData(newActiveViewPosition, newActiveView), holder.player_RvcS_, videoPlayerManager);
    }

    @Override
    public void deactivate(View currentView, int position) {
        stopPlayback(videoPlayerManager);
    }
}
