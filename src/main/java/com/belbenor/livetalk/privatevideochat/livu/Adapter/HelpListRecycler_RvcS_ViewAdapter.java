/*
 * Shows a help chat as a list of message maps, each read through the status and message keys
 * defined on Chat_RvcS_Activity. Status "1" shows the text as a reply with the second avatar, and
 * any other status shows it as a user message with the first avatar. Each bind also plays a
 * fade-in on the row.
 */
package com.belbenor.livetalk.privatevideochat.livu.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Chat_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class HelpListRecycler_RvcS_ViewAdapter extends RecyclerView.Adapter<HelpListRecycler_RvcS_ViewAdapter.ViewHolder> {
   public Chat_RvcS_Activity chatActivity;
   /**
    * The list is held by reference, so changes made by its owner appear after a notify call.
    */
   private ArrayList<HashMap<String, String>> messages;
   /**
    * AlphaAnimation durations are in milliseconds, so each fade lasts one second.
    */
   private static final int animationDuration = 1000;
   private Context context;

   @Override
   public int getItemCount() {
      return this.messages.size();
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_help__xrvl_support, parent, false);
      return new ViewHolder(view);
   }

   private void fadeIn(View view) {
      // Alpha runs from fully transparent to fully opaque.
      AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
      animation.setDuration(animationDuration);
      view.startAnimation(animation);
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      // The status is compared as text, so only the exact string "1" chooses the reply layout and
      // any other value, such as "0", chooses the user layout.
      if (this.messages.get(position).get(Chat_RvcS_Activity.key_sta_RvcS_tus).equals("1")) {
         // Both branches set all four views, because a recycled holder still carries the
         // visibility from its last row.
         holder.tvUser_RvcS_Msg.setVisibility(View.GONE);
         holder.user_RvcS_1.setVisibility(View.GONE);
         holder.user2.setVisibility(View.VISIBLE);
         holder.tv_RvcS_Replay.setVisibility(View.VISIBLE);
         holder.tv_RvcS_Replay.setText(this.messages.get(position).get(Chat_RvcS_Activity.key_m_RvcS_sg));
      } else {
         holder.tvUser_RvcS_Msg.setVisibility(View.VISIBLE);
         holder.tv_RvcS_Replay.setVisibility(View.GONE);
         // Each branch shows its own avatar again, as a recycled row may have hidden it.
         holder.user_RvcS_1.setVisibility(View.VISIBLE);
         holder.user2.setVisibility(View.GONE);
         holder.tvUser_RvcS_Msg.setText(this.messages.get(position).get(Chat_RvcS_Activity.key_m_RvcS_sg));
      }

      // This runs on every bind, so a row that scrolls back into view fades in again.
      this.fadeIn(holder.itemView);
   }

   public HelpListRecycler_RvcS_ViewAdapter(Context context, ArrayList<HashMap<String, String>> messages) {
      super();
      this.context = context;
      this.messages = messages;
   }

   /**
    * Static because it holds only view references and needs nothing from the adapter.
    */
   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public TextView tvUser_RvcS_Msg;
      public TextView tv_RvcS_Replay;
      public ImageView user_RvcS_1;
      public ImageView user2;

      public ViewHolder(View view) {
         super(view);
         this.tvUser_RvcS_Msg = view.findViewById(R.id.tvUserMsg);
         this.tv_RvcS_Replay = view.findViewById(R.id.tvReplay);
         this.user_RvcS_1 = view.findViewById(R.id.user1);
         this.user2 = view.findViewById(R.id.user2);
      }
   }
}
