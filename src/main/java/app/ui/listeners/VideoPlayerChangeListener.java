/*
 * A player item change listener for the video list screen. Its one callback has an empty body, so
 * item changes are ignored and the held Play_RvcS_VideoList is not used.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;
import com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener;
import com.volokh.danylo.video_player_manager.meta.MetaData;

public final class VideoPlayerChangeListener implements PlayerItemChangeListener {

    public final Play_RvcS_VideoList videoList;

    public VideoPlayerChangeListener(Play_RvcS_VideoList videoList) {
        this.videoList = videoList;
    }

    @Override
    public void onPlayerItemChanged(MetaData metaData) {
    }
}
