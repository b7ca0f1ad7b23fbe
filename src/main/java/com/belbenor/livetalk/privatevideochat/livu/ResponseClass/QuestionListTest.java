/*
 * Holds a question with its answer strings and a hint, all set together by the constructor and
 * each replaceable through its own setter.
 */
package com.belbenor.livetalk.privatevideochat.livu.ResponseClass;

import java.util.List;

public final class QuestionListTest {
  private String question;

  public void setQuestion(String question){
   this.question=question;
  }

  private List<String> answers;

  private String hint;

  public QuestionListTest(String question,List<String> answers,String hint){
    this.question=question;
    // Stores the caller's list reference rather than a copy.
    this.answers=answers;
    this.hint=hint;
  }

  public void setAnswers(List<String> answers){
   this.answers=answers;
  }

  public String getHint(){
   return hint;
  }

  public List<String> getAnswers(){
   return answers;
  }

  public String getQuestion(){
   return question;
  }

  public void setHint(String hint){
   this.hint=hint;
  }
}
