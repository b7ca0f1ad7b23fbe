/*
 * Click handler that makes any view it is attached to act as a back button, sending the click to
 * the video list activity's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;

public final class BackClickListener implements View.OnClickListener {

    public final Play_RvcS_VideoList videoList;

    public BackClickListener(Play_RvcS_VideoList videoList) {
        this.videoList = videoList;
    }

    @Override
    public void onClick(View view) {
        this.videoList.onBackPressed();
    }
}
