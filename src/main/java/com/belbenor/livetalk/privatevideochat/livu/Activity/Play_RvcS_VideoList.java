/*
 * Activity that shows a scrolling list of videos, with one item active at a time. On creation it
 * requests app details from a remote service if the network is available. It shows a progress
 * dialog, and a callback object that receives this activity handles the reply. On each resume it
 * rebuilds the visibility calculator over the shared video list, posts a scroll task when items
 * are already loaded, and requests a channel's videos when a particular intent extra matches.
 * Static accessors expose the private state to the listener and handler classes the activity
 * passes itself to.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.BackClickListener;
import app.ui.listeners.VideoListCallback;
import app.ui.listeners.VideoPlayerChangeListener;
import app.ui.listeners.VideoListScrollRunnable;
import app.ui.listeners.VideoListResponseHandler;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_LogUtils;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.items.Asset_RvcS_RvcS_VideoItem;
import com.belbenor.livetalk.privatevideochat.livu.items.Base_RvcS_VideoItem;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback;
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator;
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

import java.util.ArrayList;

public final class Play_RvcS_VideoList extends AppCompatActivity {
    private static final String TAG = Play_RvcS_VideoList.class.getSimpleName();
    public RecyclerView rv_pla_RvcS_yvideo;

    public LinearLayoutManager layoutManager;
    /**
     * Final, so the calculator built in onResume and the callers of getVideoList keep working on
     * this same list instance.
     */
    private final ArrayList<Base_RvcS_VideoItem> videoList = new ArrayList<>();
    public ImageView imgBack;
    private ListItemsVisibilityCalculator visibilityCalculator = null;
    private ItemsPositionGetter itemsPositionGetter;
    /**
     * Index of the active item, starting at 0; outside classes read and write it only through the
     * static accessors below.
     */
    private int currentPosition = 0;
    /**
     * A single-player manager plays one video at a time; its change listener holds a reference
     * back to this activity.
     */
    private VideoPlayerManager<MetaData> videoPlayerManager = new SingleVideoPlayerManager(new VideoPlayerChangeListener(this));
    /**
     * Starts as "false", but onResume replaces it with the intent extra, which can be null when
     * the extra is absent.
     */
    private String extraValue = "false";
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video__xrvl_list);
        rv_pla_RvcS_yvideo = findViewById(R.id.rv_playvideo);
        imgBack = findViewById(R.id.imgBack);
        // Without a connection no request is made here, so the list stays empty until some other
        // path fills it.
        if (Utils_RvcS_.isNetworkConnected(this, true)) {
            fetchAppDetails();
        }

        imgBack.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume and bound to videoList, so it tracks whatever items the list
        // holds at that moment.
        visibilityCalculator = new SingleListViewItemActiveCalculator(new DefaultSingleItemCalculatorCallback(), videoList);

        if (!videoList.isEmpty()) {
            // Posting defers the scroll task until the view has run its pending layout, and it
            // runs only when items already exist, for example when the activity returns to the
            // foreground.
            rv_pla_RvcS_yvideo.post(new VideoListScrollRunnable(this));
        }

        if (getIntent() != null) {
            My_LogUtils.logWarning(TAG, GoogleAds.decodeString("") + getIntent().getStringExtra(My_AppPreference.decode((Object) "")));
            extraValue = getIntent().getStringExtra(GoogleAds.decodeString(""));
            // getStringExtra returns null for a missing key, so this check keeps the equals call
            // below from throwing.
            if (extraValue != null) {
                if (extraValue.equals(My_AppPreference.decode((Object) ""))) {
                    fetchChannelVideos();
                }
            }
        }
    }

    private void fetchChannelVideos() {
        // An empty channel id skips the request entirely, leaving the list as it is.
        if (!ConnectingActivity.channelId.equals("")) {
            Api_RvcS_Utils.createVideoApi(Preference.getVideoBaseUrl())
                    .startVideoCall(Preference.getVideoApiKey(), Asset_RvcS_RvcS_VideoItem.userId, ConnectingActivity.channelId)
                    .enqueue(new VideoListResponseHandler(this));
        }
    }

    public static int getCurrentPosition(Play_RvcS_VideoList list) {
        return list.currentPosition;
    }

    /**
     * Returns the stored value so callers can assign and use it in one expression.
     */
    public static int setCurrentPosition(Play_RvcS_VideoList list, int position) {
        list.currentPosition = position;
        return position;
    }

    public static VideoPlayerManager getVideoPlayerManager(Play_RvcS_VideoList list) {
        return list.videoPlayerManager;
    }

    public static ListItemsVisibilityCalculator getVisibilityCalculator(Play_RvcS_VideoList list) {
        return list.visibilityCalculator;
    }

    public static ListItemsVisibilityCalculator setVisibilityCalculator(Play_RvcS_VideoList list,
            ListItemsVisibilityCalculator calculator) {
        list.visibilityCalculator = calculator;
        return calculator;
    }

    public static ItemsPositionGetter getItemsPositionGetter(Play_RvcS_VideoList list) {
        return list.itemsPositionGetter;
    }

    public static ItemsPositionGetter setItemsPositionGetter(Play_RvcS_VideoList list, ItemsPositionGetter getter) {
        list.itemsPositionGetter = getter;
        return getter;
    }

    public static ArrayList getVideoList(Play_RvcS_VideoList list) {
        return list.videoList;
    }

    public void fetchAppDetails() {
        // Any exception while building or queuing the request is printed and not rethrown, so
        // onCreate continues normally.
        try {
            Utils_RvcS_.showProgressDialog(this);
            Api_RvcS_Utils.createCoverApi(Preference.getAppBaseUrl())
                    .getRandomCall(Preference.getAppApiKey(), getPackageName())
                    .enqueue(new VideoListCallback(this));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The player is reset after the default back handling, which normally finishes the
        // activity.
        videoPlayerManager.resetMediaPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases playback whenever the activity stops being visible; the player manager itself
        // is kept and reused on the next resume.
        videoPlayerManager.resetMediaPlayer();
    }

}
