/*
 * Pairs one question string with one answer string, serialized by Gson under the keys "question"
 * and "answer".
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class QuestionAnswer {

    @SerializedName("answer")
    public String answer;

    @SerializedName("question")
    public String question;

    public String getQuestion() {
        return this.question;
    }

    public void setQuestion(String str) {
        this.question = str;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String str) {
        this.answer = str;
    }

    /**
     * Takes the question first and the answer second, and swapped arguments are stored swapped.
     * With no no-argument constructor, both values are set at creation.
     */
    public QuestionAnswer(String str, String str2) {
        this.question = str;
        this.answer = str2;
    }
}
