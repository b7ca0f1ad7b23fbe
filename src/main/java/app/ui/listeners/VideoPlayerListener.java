/*
 * Reacts to media player events for one video item's holder on the main thread. Once the video is
 * prepared or resized, the cover is hidden, and when playback completes the player is started
 * again so the video repeats. On stop, the cover is shown again, the play image is hidden and
 * flags[0] is cleared.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.holders.VideoView_RvcS_Holder;
import com.belbenor.livetalk.privatevideochat.livu.items.Base_RvcS_VideoItem;
import com.volokh.danylo.video_player_manager.ui.MediaPlayerWrapper;

public final class VideoPlayerListener implements MediaPlayerWrapper.MainThreadMediaPlayerListener {

    public final Base_RvcS_VideoItem videoItem;
    public final VideoView_RvcS_Holder holder;
    /**
     * The array is shared with whoever created this listener, so clearing flags[0] here is visible
     * to that creator; only index 0 is touched.
     */
    public final boolean[] flags;

    public VideoPlayerListener(Base_RvcS_VideoItem item, VideoView_RvcS_Holder holder, boolean[] flags) {
        this.videoItem = item;
        this.holder = holder;
        this.flags = flags;
    }

    @Override
    public void onVideoSizeChangedMainThread(int width, int height) {
        holder.cover_RvcS_.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onVideoPreparedMainThread() {
        holder.cover_RvcS_.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onVideoCompletionMainThread() {
        // Starting again on completion loops the video instead of leaving it on its last frame.
        holder.player_RvcS_.start();
    }

    @Override
    public void onErrorMainThread(int what, int extra) {
    }

    @Override
    public void onBufferingUpdateMainThread(int percent) {
    }

    @Override
    public void onVideoStoppedMainThread() {
        holder.cover_RvcS_.setVisibility(View.VISIBLE);
        flags[0] = false;
        holder.image_play_RvcS_.setVisibility(View.GONE);
    }
}
