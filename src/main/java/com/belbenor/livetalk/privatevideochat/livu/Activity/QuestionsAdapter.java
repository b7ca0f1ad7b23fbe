package com.belbenor.livetalk.privatevideochat.livu.Activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.R;

import java.util.List;

public final class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter$ViewHolder> {

    private final QuestionsAdapter$OnRadioButtonClickListener listener;
    public List<String> answers;
    public Context context;
    public String userNewAnswer;
    private int selectedPosition = -1;
    private String selectedAnswer;

    public QuestionsAdapter(Context context, String str, List<String> list, QuestionsAdapter$OnRadioButtonClickListener onRadioButtonClickListener) {
        this.context = context;
        this.answers = list;
         this.selectedAnswer =str;
        this.listener = onRadioButtonClickListener;
    }

    private void onItemClick(int position, QuestionsAdapter$ViewHolder holder, View view) {
        selectedAnswer ="";
        listener.onRadioButtonClick(position);
        userNewAnswer = answers.get(position);
        selectedPosition = holder.getAdapterPosition();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final QuestionsAdapter$ViewHolder viewHolder, int i) {
        viewHolder.answerText.setText(answers.get(i));
        QuestionsAdapter$ViewHolder.getRadioButton(viewHolder).setChecked(selectedPosition == i);
        if (selectedPosition == i){
            QuestionsAdapter$ViewHolder.getContainer(viewHolder).setBackgroundResource(R.drawable.select_bg);
        }else {
            QuestionsAdapter$ViewHolder.getContainer(viewHolder).setBackgroundResource(R.drawable.ans_bg);
        }
        QuestionsAdapter$ViewHolder.getRadioButton(viewHolder).setClickable(false);
        QuestionsAdapter$ViewHolder.getContainer(viewHolder).setOnClickListener(view -> onItemClick(i, viewHolder, view));
        if (selectedAnswer.equals(answers.get(i))){
            QuestionsAdapter$ViewHolder.getRadioButton(viewHolder).setChecked(true);
        }

    }

    @Override
    public QuestionsAdapter$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QuestionsAdapter$ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.questionsiteam, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
