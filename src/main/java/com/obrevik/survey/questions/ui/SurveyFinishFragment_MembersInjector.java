/*
 * Writes a SurveyFinishPresenter straight into SurveyFinishFragment's presenter field, replacing
 * any value already there.
 */
package com.obrevik.survey.questions.ui;

import com.obrevik.survey.questions.presentation.SurveyFinishPresenter;

public final class SurveyFinishFragment_MembersInjector {
  public static void injectPresenter(SurveyFinishFragment instance,
      SurveyFinishPresenter presenter) {
    instance.presenter = presenter;
  }
}
