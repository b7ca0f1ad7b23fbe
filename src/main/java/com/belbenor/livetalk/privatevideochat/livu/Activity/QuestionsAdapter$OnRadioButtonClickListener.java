package com.belbenor.livetalk.privatevideochat.livu.Activity;

public interface QuestionsAdapter$OnRadioButtonClickListener {
    void onRadioButtonClick(int i);
}
