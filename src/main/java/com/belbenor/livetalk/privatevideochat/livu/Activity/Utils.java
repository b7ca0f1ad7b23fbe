/*
 * Static, process-wide state shared by the questionnaire screens: position and count fields plus
 * the question list and the answers given.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.QuestionAnswer;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.QuestionListTest;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the questionnaire stands while its screen reopens for each question.
 */
public final class Utils {
    public static int newPos;
    public static int totalQuestions;
    public static int temp;
    public static int demo;
    /**
     * Created once when the class loads; they are not final, so other code can replace them.
     */
    public static ArrayList<QuestionListTest> qList = new ArrayList<>();
    public static List<QuestionAnswer> questionAnswers = new ArrayList<>();

    private Utils() {
    }
}
