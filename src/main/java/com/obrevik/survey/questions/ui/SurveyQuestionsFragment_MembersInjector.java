/*
 * Writes a SurveyQuestionsPresenter straight into SurveyQuestionsFragment's presenter field,
 * replacing any earlier value.
 */
package com.obrevik.survey.questions.ui;

import com.obrevik.survey.questions.presentation.SurveyQuestionsPresenter;

public final class SurveyQuestionsFragment_MembersInjector {
  public static void injectPresenter(SurveyQuestionsFragment instance,
      SurveyQuestionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
