/*
 * Worker thread that drains an AsyncPlayer's command queue one entry at a time. Each entry is
 * taken under the queue's lock. Type 1 is passed to play, and type 2 stops, releases and clears
 * any current media player. After each command the queue is rechecked under the same lock. When
 * the queue is empty, the player's thread reference is cleared and finishPlayback runs before the
 * thread ends.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.AsyncPlayer;

import java.util.LinkedList;

public final class PlaybackThread extends Thread {
    public final AsyncPlayer player;

    public PlaybackThread(AsyncPlayer asyncPlayer) {
        // The thread name joins a decoded prefix with the player's tag.
        super(HelpRe_RvcS_sponse.xorDecode((Object) "") + AsyncPlayer.getTag(asyncPlayer));
        this.player = asyncPlayer;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        // Handles queued commands (1 = play, 2 = stop) until the queue is empty
        while (true) {
            MediaFileInfo asyncPlay;
            synchronized (AsyncPlayer.getCommandQueue(this.player)) {
                // removeFirst throws NoSuchElementException on an empty list, so the queue must
                // hold a command when the thread starts.
                asyncPlay = (MediaFileInfo) AsyncPlayer.getCommandQueue(this.player).removeFirst();
            }
            int i = asyncPlay.mediaType;
            if (i == 1) {
                AsyncPlayer.play(this.player, asyncPlay);
            } else if (i == 2 && AsyncPlayer.getMediaPlayer(this.player) != null) {
                AsyncPlayer.getMediaPlayer(this.player).stop();
                AsyncPlayer.getMediaPlayer(this.player).release();
                AsyncPlayer.setMediaPlayer(this.player, null);
            }
            LinkedList list = AsyncPlayer.getCommandQueue(this.player);
            // The emptiness test, clearing the thread reference and finishPlayback all happen
            // while the queue's lock is held.
            synchronized (list) {
                if (AsyncPlayer.getCommandQueue(this.player).size() == 0) {
                    AsyncPlayer.setThread(this.player, null);
                    AsyncPlayer.finishPlayback(this.player);
                    return;
                }
            }
        }
    }
}
