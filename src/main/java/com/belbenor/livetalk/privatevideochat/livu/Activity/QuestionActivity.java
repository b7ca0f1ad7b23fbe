/*
 * Runs a questionnaire that shows one question per screen, keeping its progress in static fields
 * on Utils: newPos is the index being shown, qList holds the fetched questions and questionAnswers
 * collects the replies. On the first question the list is requested from the server, and
 * QuestionCallback reaches back in through the static accessors below; later questions render
 * straight from qList. Choosing an answer and pressing next records it, increments newPos and
 * restarts this activity, so each question is a fresh instance that reads newPos in onCreate. On
 * the last index the next button moves on to My_NeedPermissionActivity instead.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.QuestionCallback;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.BaseClass;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_NeedPermissionActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.SkuDetails;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Question;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.QuestionAnswer;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.QuestionListTest;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.PeerConnectionHelper;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.util.ArrayList;
import java.util.List;

public final class QuestionActivity extends BaseClass {
    private static final String TAG ="QuestionActivity";
    private ColorfulRingProgressView progressView;
    public List<Question.Datum> questionList = new ArrayList<>();
    public TextView questionText;
    public ImageView nextImage;
    public ImageView backImage;
    public TextView countText;
    public RecyclerView questionRecycler;
    private int currentPosition = 0;
    /**
     * Index of the chosen answer in the current question, reported back by QuestionsAdapter; -1
     * means nothing is picked yet, and the next button then only shows a toast.
     */
    private int selectedPosition = -1;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        questionRecycler = findViewById(R.id.re_data);
        questionText = findViewById(R.id.te_questions);
        nextImage = findViewById(R.id.im_next);
        backImage = findViewById(R.id.img_back);
        countText = findViewById(R.id.te_count);
        progressView = findViewById(R.id.crpv);


       // Index zero means a fresh run, so the questions must be fetched; any other value means an
       // earlier screen already filled qList.
       currentPosition= Utils.newPos;
       if (currentPosition ==0) {
           loadQuestions();
       }else {
           showQuestion(Utils.qList,currentPosition);
       }


     findViewById(R.id.im_next).setOnClickListener(view -> {
         // On the final index the button ends the questionnaire without checking for a selection.
         if (Utils.newPos==Utils.totalQuestions-1){
             My_AppPreference.getInstance().setString(My_Constants.ANS, PeerConnectionHelper.decodeString(""));
             Intent qus_next = new Intent(this,My_NeedPermissionActivity.class);
             qus_next.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
             startActivity(qus_next);
             finish();

         }else {
            if (selectedPosition == -1) {
                Toast.makeText(QuestionActivity.this, SkuDetails.decodeXor(""), Toast.LENGTH_SHORT).show();
            } else {
                // The answer is recorded and the screen advanced only once the interstitial's
                // callback runs.
                showInterstitial(() -> {

                    // Pairs the current question's hint with the text of the chosen answer, using
                    // selectedPosition to index that question's answers.
                    Utils.questionAnswers.add(new QuestionAnswer(Utils.qList.get(currentPosition).getHint(), Utils.qList.get(currentPosition).getAnswers().get(selectedPosition)));
                    QuestionActivity.this.finish();
                    // newPos must be incremented before the restart so that the new instance's
                    // onCreate picks up the next question.
                    Utils.newPos = Utils.newPos + 1;
                    // Reopens this screen for the next question
                    startActivity(getIntent());


                });
            }
        }
        });
      findViewById(R.id.img_back).setOnClickListener(view -> {
          onBackPressed();
      });
    }

    private void loadQuestions() {

        try {
            Utils_RvcS_.showProgressDialog(this);
            // The request is sent with the stored QUESTION preference value, and this activity is
            // handed to QuestionCallback for the response.
            Api_RvcS_Utils.createChatApi(Preference.getBaseUrl()).getQuestion(My_AppPreference.getInstance().getString(My_Constants.QUESTION)).enqueue(new QuestionCallback(this));

        }catch (Exception e){
            // A failure to build or send the request is only logged, and no question is shown from
            // here.
            e.printStackTrace();
        }
    }

    private void setSelectedPosition(int position) {
        selectedPosition =  position;
    }

    private void showQuestion(ArrayList<QuestionListTest> qList, int i) {
        // The step size is set only when the first question renders; later screens reuse
        // Utils.temp and Utils.demo from shared static state.
        if (i==0){
            countText.setText(String.valueOf(Utils.newPos+1));
            // Progress step per question, in percent
            Utils.temp=100/Utils.totalQuestions;
            // Integer division means that with 3 questions temp is 33, so the screens show 33, 66
            // and 99 and the ring never quite reaches 100.
            Utils.demo=Utils.temp;
        }
        countText.setText(String.valueOf(Utils.newPos+1));
        // Shows the running total and then advances it one step for the next screen; with temp 25,
        // question 1 shows 25 and question 2 shows 50, which leaves demo at 75.
        progressView.setPercent(Utils.demo);
        Utils.demo = Utils.demo + Utils.temp;
        questionText.setText(qList.get(i).getQuestion());
        // A new adapter is built for each render, so it starts with nothing selected, and its
        // callback feeds selectedPosition for the next button.
        QuestionsAdapter questionsAdapter = new QuestionsAdapter(this, "", qList.get(i).getAnswers(),position -> setSelectedPosition(position));
        questionRecycler.setHasFixedSize(true);
        questionRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        questionRecycler.setAdapter(questionsAdapter);
    }

    // Accessors used by QuestionCallback
    public static int getCurrentPosition(QuestionActivity activity) {
        return activity.currentPosition;
    }

    public static void showQuestionFor(QuestionActivity activity, ArrayList list, int i) {
        activity.showQuestion(list, i);
    }
}
