/*
 * Lists coin packs for purchase: each row shows a pack's name and coin amount from coinModels,
 * plus a price looked up in convertList by matching the pack's SKU to an entry's note. Row count
 * follows coinModels alone, and convertList is searched again on every bind. A tap on a row is
 * passed, with its adapter position, to the listener set through setItemClickListener.
 */
package com.belbenor.livetalk.privatevideochat.livu.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.Model.BuyCoi_RvcS_nModel;
import com.belbenor.livetalk.privatevideochat.livu.Model.ConvertRs_RvcS_Getset;
import com.belbenor.livetalk.privatevideochat.livu.R;

import java.util.ArrayList;

public final class Coins_RvcS_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Activity activity;
   private LayoutInflater inflater;
   public ArrayList<ConvertRs_RvcS_Getset> convertList;
   /**
    * Stays null until setItemClickListener is called, and clicks are ignored while it is null.
    */
   private ItemClickListener itemClickListener;
   public ArrayList<BuyCoi_RvcS_nModel> coinModels;
   public ArrayList<String> stringList;

   /**
    * Inner, not static, so each holder can reach the adapter's current listener when a row is
    * clicked.
    */
   public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public TextView offText;
      public TextView coinText;
      public TextView priceText;

      public ViewHolder(final View v) {
         super(v);
         this.offText = v.findViewById(R.id.txt_off);
         this.coinText = v.findViewById(R.id.tv_coin);
         this.priceText = v.findViewById(R.id.tv_price);
         v.setOnClickListener(this);
      }

      @Override
      public void onClick(View v) {
         if (Coins_RvcS_Adapter.this.itemClickListener != null) {
            // getAdapterPosition reports the row's current position, and returns
            // RecyclerView.NO_POSITION (-1) while a change is pending; that value reaches the
            // listener unchanged.
            Coins_RvcS_Adapter.this.itemClickListener.onItemClick(v, this.getAdapterPosition());
         }

      }
   }

   public Coins_RvcS_Adapter(Activity context, ArrayList<BuyCoi_RvcS_nModel> coinModels, ArrayList<ConvertRs_RvcS_Getset> convertList, ArrayList<String> stringList) {
      super();
      // The inflater is built once from the activity and reused by every onCreateViewHolder call.
      this.inflater = LayoutInflater.from(context);
      this.coinModels = coinModels;
      this.activity = context;
      this.convertList = convertList;
      this.stringList = stringList;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.inflater.inflate(R.layout.cell_buy_xrvl__coin, parent, false);
      return new ViewHolder(view);
   }

   @Override
   public int getItemCount() {
      // Only coinModels sets the count, so convertList may be shorter or empty.
      return this.coinModels.size();
   }

   public void setItemClickListener(ItemClickListener listener) {
      this.itemClickListener = listener;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ViewHolder viewHolder = (ViewHolder) holder;
      viewHolder.offText.setText(this.coinModels.get(position).getName());
      viewHolder.coinText.setText(this.coinModels.get(position).getCoin());

      // Show the price of the first converted entry whose note matches this item's SKU
      for (int i = 0; i < this.convertList.size(); ++i) {
         // Each entry's note is compared to the pack's SKU with equals, so the match is exact and
         // case-sensitive.
         if (this.coinModels.get(position).getSku().equals(this.convertList.get(i).getNote())) {
            // Concatenating with "" turns the title into a String, so a null title would show as
            // the word null.
            viewHolder.priceText.setText("" + this.convertList.get(i).getTitle());
            // Returning stops at the first match, so later entries with the same note are ignored;
            // if nothing matches, priceText keeps whatever text it already had.
            return;
         }
      }

   }

   public interface ItemClickListener {
      void onItemClick(View view, int position);
   }
}
