/*
 * Handles the Retrofit response that carries questions for a QuestionActivity. It closes the
 * progress dialog, copies each returned question into the shared Utils.qList, records the count,
 * and has the activity show the question at its current position. A failed call only closes the
 * dialog.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.Activity.QuestionActivity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Question;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.QuestionListTest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for question fetching.
 */
public final class QuestionCallback implements Callback<Question> {

    public final QuestionActivity activity;

    public QuestionCallback(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Question> call, Response<Question> response) {
        Utils_RvcS_.dismissProgressDialog();
        // The body's success flag must also be true; a missing body, a non-success status or a
        // false flag leaves the activity untouched.
        if (response.body() != null && response.isSuccessful() && response.body().getSuccess().equals(true)) {
            activity.questionList = response.body().getData();
            for (int i = 0; i < activity.questionList.size(); ++i) {
                QuestionListTest questionListTest = new QuestionListTest(activity.questionList.get(i).getQuestion(), activity.questionList.get(i).getAnswers(), activity.questionList.get(i).getId());
                // Entries are appended, so anything already in Utils.qList stays ahead of this
                // response's questions.
                Utils.qList.add(questionListTest);
            }

            // Counts only this response's questions, which can be fewer than qList's size if it
            // already held entries.
            Utils.totalQuestions = activity.questionList.size();
            QuestionActivity.showQuestionFor(activity, Utils.qList, QuestionActivity.getCurrentPosition(activity));
        }
    }

    @Override
    public void onFailure(Call<Question> call, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
    }


}
