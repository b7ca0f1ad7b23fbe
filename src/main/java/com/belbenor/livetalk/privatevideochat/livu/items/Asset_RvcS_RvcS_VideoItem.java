/*
 * Holds one feed entry's video URL, images, name, location, like count and status, and binds them
 * into a VideoView_RvcS_Holder. Playback is handed to the shared VideoPlayerManager. The call
 * button gets a VideoItemClickListener that wraps this item, and the purchase dialog's buy and
 * cancel buttons get listeners that also hold this item. The dialog is kept in a field, so a
 * repeat call dismisses a still-showing one before building the next. Static getters read the
 * stored fields from a given item.
 */
package com.belbenor.livetalk.privatevideochat.livu.items;

import app.ui.listeners.VideoItemClickListener;
import app.ui.listeners.DrawableImageGetter;
import app.ui.listeners.PurchaseDialogDismissListener;
import app.ui.listeners.PurchaseDialogListener;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.Subscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.holders.VideoView_RvcS_Holder;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;
import com.volokh.danylo.video_player_manager.utils.Logger;

/**
 * Video item of the list. Playback is started with:
 * MetaData - information about the current item
 * VideoPlayerView - view that is used to show the video
 */
public final class Asset_RvcS_RvcS_VideoItem extends Base_RvcS_VideoItem {

    /**
     * These are static, so one value is shared by every item rather than stored per row.
     */
    public static String channelId = "";
    public static int userId;
    /**
     * This is the context for Glide requests and resource lookups in bindView.
     */
    public Activity activity;

    private static final String TAG = Asset_RvcS_RvcS_VideoItem.class.getSimpleName();
    private static final boolean debug = true;

    /**
     * Passed to the manager as the source to play, and also returned by getVideoId.
     */
    private final String videoUrl;

    private final String coverImageUrl;
    private final String profileImageUrl;
    private final String userName;
    private final String likeCount;
    private final String goddessState;
    private final String locationText;
    private final String status;

    /**
     * likeCount, locationText and goddessState are all Strings, so passing them in the wrong order
     * still compiles and silently swaps the bound text.
     */
    public Asset_RvcS_RvcS_VideoItem(String videoUrl, String coverImageUrl, String profileImageUrl, String userName, String likeCount, String locationText, String goddessState, VideoPlayerManager<MetaData> videoPlayerManager, Activity activity, String status) {
        super(videoPlayerManager);
        this.coverImageUrl = coverImageUrl;
        this.profileImageUrl = profileImageUrl;
        this.userName = userName;
        this.locationText = locationText;
        this.likeCount = likeCount;
        this.goddessState = goddessState;

        this.videoUrl = videoUrl;
        this.activity = activity;
        this.status=status;
    }

    @Override
    public void stopPlayback(VideoPlayerManager videoPlayerManager) {
        // stopAnyPlayback stops whatever the shared manager is playing, not only this item's
        // video.
        videoPlayerManager.stopAnyPlayback();
    }

    @Override
    public void playNewVideo(MetaData currentItemMetaData, VideoPlayerView player, VideoPlayerManager<MetaData> videoPlayerManager) {
        // The metadata identifies the row and the player view is the surface, while the source is
        // always this item's own videoUrl.
        videoPlayerManager.playNewVideo(currentItemMetaData, player, videoUrl);
    }

    @Override
    public void bindView(int position, final VideoView_RvcS_Holder holder, VideoPlayerManager videoPlayerManager) {
        if (debug) {
            Logger.v(TAG, Subscription1Week.decodeString("") + position);
        }


        // Set on every bind, which replaces any visibility the holder kept from an earlier bind.
        holder.cover_RvcS_.setVisibility(View.VISIBLE);
        // Glide loads asynchronously and ties the request to the activity's lifecycle.
        Glide.with(activity)
                .load(coverImageUrl)
                .into(holder.cover_RvcS_);

        Glide.with(activity)
                .load(profileImageUrl)
                .into(holder.profile_image_RvcS_);

        holder.txtUser_RvcS_Name.setText(userName);
        holder.tv_location_RvcS_.setText(locationText);
        holder.tv_like_RvcS_.setText(likeCount);

        // The price comes from Preference rather than the item, so every row shows the same value.
        holder.tv_call_price_RvcS_.setText(Preference.getCallPrice());
        // An empty status selects the recommend background and the first label. Any other value
        // selects the offline background and the second label.
        if (status.equals("")) {
            holder.tv_goddess_state_RvcS_.setBackground(activity.getResources().getDrawable(R.drawable.bg_goddess_recommend_irvn__status));
            holder.tv_goddess_state_RvcS_.setText(Subscription1Week.decodeString(""));
        } else {
            holder.tv_goddess_state_RvcS_.setBackground(activity.getResources().getDrawable(R.drawable.bg_goddess_recommend_status__irvn_offline));
            holder.tv_goddess_state_RvcS_.setText(StartV_RvcS_ideoCall.decodeString((Object) ""));
        }


        // A fresh listener is attached on each bind and replaces any earlier one on the same
        // button.
        holder.call_goddess_RvcS_.setOnClickListener(new VideoItemClickListener(this));


    }
    /**
     * Holds the last dialog built, so the next call can dismiss it if it is still showing.
     */
    public Dialog purchase_dialog_RvcS_;
    public void showPurchaseDialog(Activity activity) {
        // Dialog
        try {
            // Nothing is built while the activity is finishing, because showing a dialog on a
            // finishing window fails.
            if (!activity.isFinishing()) {
                if(purchase_dialog_RvcS_ != null && purchase_dialog_RvcS_.isShowing()){
                    purchase_dialog_RvcS_.dismiss();
                }
                purchase_dialog_RvcS_ = new Dialog(activity);
                purchase_dialog_RvcS_.requestWindowFeature(Window.FEATURE_NO_TITLE);
                purchase_dialog_RvcS_.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                purchase_dialog_RvcS_.setContentView(R.layout.dialog_xrvl__purchase);
                // Copying the current attributes first keeps the window's other settings, and only
                // the size is then overridden to fill the screen.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(purchase_dialog_RvcS_.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                purchase_dialog_RvcS_.getWindow().setAttributes(layoutParams);
                // Back presses and outside touches won't close the dialog, so the cancel button's
                // listener is the shown way to close it.
                purchase_dialog_RvcS_.setCancelable(false);

                TextView txtView = purchase_dialog_RvcS_.findViewById(R.id.text_dis);
                Button btnCancel = purchase_dialog_RvcS_.findViewById(R.id.btnCancel);
                Button btnInAppStore = purchase_dialog_RvcS_.findViewById(R.id.btnBuy);


                // The drawable's integer resource id is formatted into the decoded pattern.
                String result = String.format(Subscription1Week.decodeString("")
                        , R.drawable.filter_geder__irvn_dialog);
                String html = StartV_RvcS_ideoCall.decodeString((Object) "");
                // The decoded template receives one argument, built by joining result, a decoded
                // piece, the current call price and another decoded piece.
                html = String.format(html, result + Subscription1Week.decodeString("") + Preference.getCallPrice() + StartV_RvcS_ideoCall.decodeString((Object) ""));

                // Image tags are resolved by a getter bound to this item, and no custom tag
                // handler is used.
                txtView.setText(Html.fromHtml(html, new DrawableImageGetter(this), null));

                btnInAppStore.setOnClickListener(new PurchaseDialogListener(this));
                btnCancel.setOnClickListener(new PurchaseDialogDismissListener(this));

                purchase_dialog_RvcS_.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCoverImageUrl(Asset_RvcS_RvcS_VideoItem item) {
        return item.coverImageUrl;
    }

    public static String getLikeCount(Asset_RvcS_RvcS_VideoItem item) {
        return item.likeCount;
    }

    public static String getLocationText(Asset_RvcS_RvcS_VideoItem item) {
        return item.locationText;
    }

    /**
     * The video URL itself serves as the item's id.
     */
    public static String getVideoId(Asset_RvcS_RvcS_VideoItem item) {
        return item.videoUrl;
    }

    // The list gives no video's length.
    public static String getDuration(Asset_RvcS_RvcS_VideoItem item) {
        return "";
    }

    public static String getUserName(Asset_RvcS_RvcS_VideoItem item) {
        return item.userName;
    }

}
