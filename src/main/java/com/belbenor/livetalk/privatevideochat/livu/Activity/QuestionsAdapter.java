/*
 * Lists the answers to one question as tappable rows, and marks at most one of them with a checked
 * radio button and the select_bg background. A tap on a row reports its position to the listener,
 * remembers that position and rebinds every row, so the previous choice is cleared. Any row whose
 * text equals the string passed to the constructor is also shown checked, until the first tap
 * clears that string.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.R;

import java.util.List;

public final class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

    private final OnRadioButtonClickListener listener;
    public List<String> answers;
    public Context context;
    public String userNewAnswer;
    /**
     * Row chosen by the most recent tap; -1 means no row has been tapped yet.
     */
    private int selectedPosition = -1;
    /**
     * Answer text to show as checked; it must not be null, because every bind calls equals on it.
     */
    private String selectedAnswer;

    public QuestionsAdapter(Context context, String str, List<String> list, OnRadioButtonClickListener onRadioButtonClickListener) {
        this.context = context;
        this.answers = list;
         this.selectedAnswer =str;
        this.listener = onRadioButtonClickListener;
    }

    private void onItemClick(int position, ViewHolder holder, View view) {
        // After the preset is cleared, only selectedPosition decides which row is checked.
        selectedAnswer ="";
        listener.onRadioButtonClick(position);
        userNewAnswer = answers.get(position);
        selectedPosition = holder.getAdapterPosition();
        // A full rebind is needed so that the previously checked row is redrawn unchecked with
        // ans_bg.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        viewHolder.answerText.setText(answers.get(i));
        ViewHolder.getRadioButton(viewHolder).setChecked(selectedPosition == i);
        if (selectedPosition == i){
            ViewHolder.getContainer(viewHolder).setBackgroundResource(R.drawable.select_bg);
        }else {
            ViewHolder.getContainer(viewHolder).setBackgroundResource(R.drawable.ans_bg);
        }
        // The radio button ignores taps of its own, so every selection goes through the
        // container's listener.
        ViewHolder.getRadioButton(viewHolder).setClickable(false);
        ViewHolder.getContainer(viewHolder).setOnClickListener(view -> onItemClick(i, viewHolder, view));
        // Before any tap this is the only way a row gets checked, and that row keeps the ans_bg
        // background.
        if (selectedAnswer.equals(answers.get(i))){
            ViewHolder.getRadioButton(viewHolder).setChecked(true);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.questionsiteam, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView answerText;
        private final RadioButton radioButton;
        private final RelativeLayout container;

        public ViewHolder(View view) {
            super(view);
            this.answerText = view.findViewById(R.id.te_ans1);
            this.radioButton = view.findViewById(R.id.ra_ams);
            this.container = view.findViewById(R.id.re_main2);
        }

        public static RadioButton getRadioButton(ViewHolder holder) {
            return holder.radioButton;
        }

        public static RelativeLayout getContainer(ViewHolder holder) {
            return holder.container;
        }
    }

    public interface OnRadioButtonClickListener {
        void onRadioButtonClick(int i);
    }
}
