package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.holders.VideoView_RvcS_Holder;
import com.belbenor.livetalk.privatevideochat.livu.items.Base_RvcS_VideoItem;

/**
 * Toggles a video between playing and paused on each click, showing the play icon only while it is
 * paused.
 */
public final class VideoPlayToggleListener implements View.OnClickListener {
    public final Base_RvcS_VideoItem videoItem;
    /**
     * A one-element array, so the pause state lives outside this listener and is shared with
     * whoever passed it in.
     */
    public final boolean[] isPaused;
    public final VideoView_RvcS_Holder holder;

    public VideoPlayToggleListener(Base_RvcS_VideoItem videoItem, boolean[] isPaused, VideoView_RvcS_Holder holder) {
        this.videoItem = videoItem;
        this.isPaused = isPaused;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            // Example: if isPaused[0] is false, a click pauses the player, shows the icon and sets
            // it to true; the next click reverses all three.
            if (!isPaused[0]) {
                isPaused[0] = true;
                holder.player_RvcS_.pause();
                holder.image_play_RvcS_.setVisibility(View.VISIBLE);
            } else {
                isPaused[0] = false;
                holder.player_RvcS_.start();
                holder.image_play_RvcS_.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Any failure from the player or the views is printed and the click is dropped, so the
            // flag may already have flipped.
            ex.printStackTrace();
        }
    }
}
