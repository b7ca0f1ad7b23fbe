// Replacement for the video list libraries (video_player_manager, visibility_utils; not to be had
// here): see manager/SingleVideoPlayerManager.
package com.volokh.danylo.video_player_manager.meta;

import android.view.View;

public final class CurrentItemMetaData implements MetaData {
    public final int positionOfCurrentItem;
    public final View currentItemView;

    public CurrentItemMetaData(int positionOfCurrentItem, View currentItemView) {
        this.positionOfCurrentItem = positionOfCurrentItem;
        this.currentItemView = currentItemView;
    }
}
