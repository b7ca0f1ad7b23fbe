// Replacement for the video list libraries (video_player_manager, visibility_utils; not to be had
// here): see manager/SingleVideoPlayerManager.
package com.volokh.danylo.visibility_utils.calculator;

import android.view.View;

import com.volokh.danylo.visibility_utils.items.ListItem;

/** Makes the new active item play and the old one stop. */
public final class DefaultSingleItemCalculatorCallback {

    public void activateNewCurrentItem(ListItem item, View view, int position) {
        item.setActive(view, position);
    }

    public void deactivateCurrentItem(ListItem item, View view, int position) {
        item.deactivate(view, position);
    }
}
