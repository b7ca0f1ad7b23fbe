/*
 * Builds every list row as an Asset_RvcS_RvcS_VideoItem; there are no other row kinds here, and
 * the private constructor means the class is never instantiated.
 */
package com.belbenor.livetalk.privatevideochat.livu.items;

import android.app.Activity;

import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;

import java.io.IOException;

/**
 * Makes the rows of the video list from the hosts the server lists.
 */
public final class Item_RvcS_Factory {

    private Item_RvcS_Factory() {
    }

    public static Base_RvcS_VideoItem create(String id, String name, String imageUrl, String videoUrl, String country,
                                             String likes, String status, Activity activity,
                                             VideoPlayerManager<MetaData> videoPlayerManager, String thumbUrl)
            throws IOException {
        // The arguments are passed in a different order than they are received, so a change to
        // either signature must keep the positions matched; an IOException from the row passes to
        // the caller.
        return new Asset_RvcS_RvcS_VideoItem(videoUrl, thumbUrl, imageUrl, name, likes, country, status,
                videoPlayerManager, activity, status);
    }
}
