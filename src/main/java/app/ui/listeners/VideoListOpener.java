/*
 * Click listener on the home screen that opens Play_RvcS_VideoList. It adds one string extra under
 * a key obtained from Api_RvcS_Utils.decodeString.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;

public final class VideoListOpener implements View.OnClickListener {
    public final Home_RvcS_Screen homeScreen;

    public VideoListOpener(Home_RvcS_Screen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(homeScreen, Play_RvcS_VideoList.class);
        // The value is the string "false", not a boolean, so the receiving activity must read it
        // with getStringExtra.
        intent.putExtra(Api_RvcS_Utils.decodeString((Object) ""), "false");
        homeScreen.startActivity(intent);
    }
}
