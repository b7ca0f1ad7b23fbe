package com.belbenor.livetalk.privatevideochat.livu.Activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.R;

public final class QuestionsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public TextView answerText;
    private final RadioButton radioButton;
    private final RelativeLayout container;

    public QuestionsAdapter$ViewHolder(View view) {
        super(view);
        this.answerText = (TextView) view.findViewById(R.id.te_ans1);
        this.radioButton = (RadioButton) view.findViewById(R.id.ra_ams);
        this.container = (RelativeLayout) view.findViewById(R.id.re_main2);
    }

    public static RadioButton getRadioButton(QuestionsAdapter$ViewHolder holder) {
        return holder.radioButton;
    }

    public static RelativeLayout getContainer(QuestionsAdapter$ViewHolder holder) {
        return holder.container;
    }
}
