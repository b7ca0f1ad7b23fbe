/*
 * Maps a JSON reply holding a success flag, a message, and a list of Datum entries. Each Datum has
 * an id, a question text, and a list of answer strings. Every field carries @Expose, so it is
 * still read when Gson is built to skip fields without that annotation.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Question {

    /**
     * The null initializer matches the default. getData returns null when the reply has no "data"
     * key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * success is a boxed Boolean and is null when the key is absent, so unboxing it in a condition
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    public List<Datum> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public void setData(List<Datum> list) {
        this.data = list;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setSuccess(Boolean bool) {
        this.success = bool;
    }

    /**
     * Datum is a non-static inner class, so creating one in code needs an enclosing Question, as
     * in question.new Datum().
     */
    public final class Datum {

        /**
         * Holds the answer strings in the order the JSON array lists them. It stays null if
         * "answers" is missing.
         */
        @Expose
        @SerializedName("answers")
        private List<String> answers = null;

        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("question")
        private String question;

        public List<String> getAnswers() {
            return this.answers;
        }

        public String getId() {
            return this.id;
        }

        public String getQuestion() {
            return this.question;
        }

        public void setAnswers(List<String> list) {
            this.answers = list;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setQuestion(String str) {
            this.question = str;
        }
    }
}
