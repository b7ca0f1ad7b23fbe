// Replacement for the video list libraries (video_player_manager, visibility_utils; not to be had
// here): see manager/SingleVideoPlayerManager.
package com.volokh.danylo.video_player_manager.meta;

/** What a player manager knows of a list item that plays. */
public interface MetaData {
}
