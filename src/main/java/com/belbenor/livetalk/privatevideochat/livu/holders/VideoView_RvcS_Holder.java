/*
 * Holds the views of one RecyclerView row: a video player with its cover image, play icon and
 * media container, plus next, user name, profile image, location, like and call price views and a
 * call_goddess layout with its state text. Each view is looked up once by ID in the constructor
 * and kept in a public final field, so the adapter can bind data without further lookups.
 */
package com.belbenor.livetalk.privatevideochat.livu.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.R;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

public final class VideoView_RvcS_Holder extends RecyclerView.ViewHolder {
    public final VideoPlayerView player_RvcS_;
    public final ImageView cover_RvcS_;
    public final ImageView image_play_RvcS_;
    public final RelativeLayout media_container_RvcS_;

    public final TextView tv_next_RvcS_;
    public final TextView txtUser_RvcS_Name;
    public final ImageView profile_image_RvcS_;
    public final TextView tv_location_RvcS_;
    public final TextView tv_like_RvcS_;
    public final TextView tv_call_price_RvcS_;
    public final LinearLayout call_goddess_RvcS_;
    public final TextView tv_goddess_state_RvcS_;

    public VideoView_RvcS_Holder(View itemViewHolder) {
        super(itemViewHolder);

        // findViewById returns null when the inflated layout lacks an ID, so all twelve fields
        // assume the row layout contains every one of these views.
        player_RvcS_ = itemView.findViewById(R.id.player);
        cover_RvcS_ = itemView.findViewById(R.id.cover);
        image_play_RvcS_ = itemView.findViewById(R.id.image_play);
        media_container_RvcS_ = itemView.findViewById(R.id.media_container);
        tv_next_RvcS_ = itemView.findViewById(R.id.tv_next);
        txtUser_RvcS_Name = itemView.findViewById(R.id.txtUserName);
        profile_image_RvcS_ = itemView.findViewById(R.id.profile_image);
        tv_location_RvcS_ = itemView.findViewById(R.id.tv_location);
        tv_like_RvcS_ = itemView.findViewById(R.id.tv_like);
        tv_call_price_RvcS_ = itemView.findViewById(R.id.tv_call_price);
        call_goddess_RvcS_ = itemView.findViewById(R.id.call_goddess);
        tv_goddess_state_RvcS_ = itemView.findViewById(R.id.tv_goddess_state);
    }
}
