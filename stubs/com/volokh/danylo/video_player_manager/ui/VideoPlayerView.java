// Replacement for the video list libraries (video_player_manager, visibility_utils; not to be had
// here): see manager/SingleVideoPlayerManager.
package com.volokh.danylo.video_player_manager.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A view that plays a video with a MediaPlayer, telling its listeners on the main thread. */
public final class VideoPlayerView extends SurfaceView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MediaPlayerWrapper.MainThreadMediaPlayerListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addMediaPlayerListener(MediaPlayerWrapper.MainThreadMediaPlayerListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void play(String videoUrl) {
        stop();
        // Its callbacks run on the looper of the thread calling play, or the main one if that
        // thread has none; the library posts its listener calls to the main thread.
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            for (MediaPlayerWrapper.MainThreadMediaPlayerListener listener : listeners) {
                listener.onVideoPreparedMainThread();
            }
            mp.start();
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (MediaPlayerWrapper.MainThreadMediaPlayerListener listener : listeners) {
                listener.onVideoSizeChangedMainThread(width, height);
            }
        });
        player.setOnCompletionListener(mp -> {
            for (MediaPlayerWrapper.MainThreadMediaPlayerListener listener : listeners) {
                listener.onVideoCompletionMainThread();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            for (MediaPlayerWrapper.MainThreadMediaPlayerListener listener : listeners) {
                listener.onErrorMainThread(what, extra);
            }
            return true;
        });
        // A SurfaceView here, where the library's view is a TextureView; the holder is given to
        // the player only if its surface is already valid.
        SurfaceHolder holder = getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            player.setDisplay(holder);
        }
        try {
            player.setDataSource(videoUrl);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            handler.post(() -> {
                for (MediaPlayerWrapper.MainThreadMediaPlayerListener listener : listeners) {
                    listener.onErrorMainThread(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            for (MediaPlayerWrapper.MainThreadMediaPlayerListener listener : listeners) {
                listener.onVideoStoppedMainThread();
            }
        }
    }
}
