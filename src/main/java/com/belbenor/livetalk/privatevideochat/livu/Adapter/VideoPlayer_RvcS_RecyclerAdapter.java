/*
 * Shows a list of video items, each of which builds its own row view and binds itself to a holder.
 * Creation and binding are delegated to the items, and every bind receives the same shared
 * VideoPlayerManager. The item list fixes the row count.
 */
package com.belbenor.livetalk.privatevideochat.livu.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.holders.VideoView_RvcS_Holder;
import com.belbenor.livetalk.privatevideochat.livu.items.Base_RvcS_VideoItem;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;

import java.util.List;

public final class VideoPlayer_RvcS_RecyclerAdapter extends RecyclerView.Adapter<VideoView_RvcS_Holder> {
   private final List<Base_RvcS_VideoItem> videoItems;
   private final VideoPlayerManager videoPlayerManager;
   private final Activity activity;

   @Override
   public VideoView_RvcS_Holder onCreateViewHolder(ViewGroup viewGroup, int pos) {
      // The view type is used as an index into videoItems; this class does not override
      // getItemViewType, so it is 0 and every view comes from the first item, sized with the
      // screen height in pixels.
      View videoItemView = this.videoItems.get(pos).createView(viewGroup, this.activity.getResources().getDisplayMetrics().heightPixels, pos);
      return new VideoView_RvcS_Holder(videoItemView);
   }

   public VideoPlayer_RvcS_RecyclerAdapter(VideoPlayerManager videoPlayerManager, List<Base_RvcS_VideoItem> videoItems, Activity activity) {
      super();
      this.videoPlayerManager = videoPlayerManager;
      this.videoItems = videoItems;
      this.activity = activity;
   }

   @Override
   public int getItemCount() {
      return this.videoItems.size();
   }

   @Override
   public void onBindViewHolder(VideoView_RvcS_Holder holder, int position) {
      // Binding is delegated to the item at this position, which receives the holder and the
      // shared player manager.
      this.videoItems.get(position).bindView(position, holder, this.videoPlayerManager);
   }

}
