// Replacement for the video list libraries (video_player_manager, visibility_utils; not to be had
// here): one video plays at a time, on android.media.MediaPlayer, in the list item most in view.
package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

public final class SingleVideoPlayerManager implements VideoPlayerManager<MetaData> {
    private final PlayerItemChangeListener listener;
    private VideoPlayerView currentPlayer;

    public SingleVideoPlayerManager(PlayerItemChangeListener listener) {
        this.listener = listener;
    }

    /** Stops the video that plays, if another view plays, and plays the url in the given view. */
    @Override
    public void playNewVideo(MetaData currentItemMetaData, VideoPlayerView videoPlayerView, String videoUrl) {
        // Runs on the caller's thread at once; the library queues player work on its own thread.
        if (currentPlayer != null && currentPlayer != videoPlayerView) {
            currentPlayer.stop();
        }
        currentPlayer = videoPlayerView;
        videoPlayerView.play(videoUrl);
        listener.onPlayerItemChanged(currentItemMetaData);
    }

    @Override
    public void stopAnyPlayback() {
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
    }

    /** Lets the player go: the next play starts afresh. */
    @Override
    public void resetMediaPlayer() {
        if (currentPlayer != null) {
            currentPlayer.stop();
            currentPlayer = null;
        }
    }
}
