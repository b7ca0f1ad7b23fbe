// Replacement for the video list libraries (video_player_manager, visibility_utils; not to be had
// here): see manager/SingleVideoPlayerManager.
package com.volokh.danylo.video_player_manager.ui;

public final class MediaPlayerWrapper {

    /**
     * Only holds the interface; the library's class wraps the MediaPlayer.
     */
    private MediaPlayerWrapper() {
    }

    public interface MainThreadMediaPlayerListener {
        void onVideoSizeChangedMainThread(int width, int height);

        void onVideoPreparedMainThread();

        void onVideoCompletionMainThread();

        void onErrorMainThread(int what, int extra);

        void onBufferingUpdateMainThread(int percent);

        void onVideoStoppedMainThread();
    }
}
