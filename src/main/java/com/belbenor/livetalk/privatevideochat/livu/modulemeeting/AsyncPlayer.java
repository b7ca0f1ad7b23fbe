/*
 * Holds a queue of sound commands, the PlaybackThread working through it, and the MediaPlayer now
 * sounding. The static accessors let the thread, in another package, read the queue and the tag
 * and swap the player; play starts a new sound and replaces the old one.
 */
package com.belbenor.livetalk.privatevideochat.livu.modulemeeting;

import app.ui.listeners.MediaFileInfo;
import app.ui.listeners.PlaybackThread;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Plays sounds one after another on its own thread: a queue of play and stop commands that a
 * PlaybackThread works through.
 */
public final class AsyncPlayer {
    private final String tag;
    private final LinkedList<MediaFileInfo> commandQueue = new LinkedList<>();
    private PlaybackThread thread;
    private MediaPlayer mediaPlayer;

    public AsyncPlayer(String tag) {
        this.tag = tag;
    }

    public static String getTag(AsyncPlayer player) {
        return player.tag;
    }

    public static LinkedList<MediaFileInfo> getCommandQueue(AsyncPlayer player) {
        return player.commandQueue;
    }

    public static MediaPlayer getMediaPlayer(AsyncPlayer player) {
        return player.mediaPlayer;
    }

    public static void setMediaPlayer(AsyncPlayer player, MediaPlayer mediaPlayer) {
        player.mediaPlayer = mediaPlayer;
    }

    public static void setThread(AsyncPlayer player, PlaybackThread thread) {
        player.thread = thread;
    }

    public static void play(AsyncPlayer player, MediaFileInfo info) {
        MediaPlayer next = new MediaPlayer();
        try {
            next.setDataSource(info.context, info.uri);
            // prepare blocks until the source is ready, so play belongs on the playback thread.
            next.prepare();
            next.start();
        } catch (IOException e) {
            next.release();
            return;
        }
        if (player.mediaPlayer != null) {
            // The old player is released only after the new one has started, so if the new source
            // cannot be read, the failed player is freed and the current sound keeps playing.
            player.mediaPlayer.release();
        }
        player.mediaPlayer = next;
    }

    /** The queue ran empty: the playing sound plays out, and nothing holds the player awake. */
    public static void finishPlayback(AsyncPlayer player) {
    }
}
