package com.obrevik.survey.questions.di;

import com.obrevik.survey.questions.domain.DefaultSurveyQuestionsInteractor;
import com.obrevik.survey.questions.domain.SurveyQuestionsInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Every get() asks the provider for a DefaultSurveyQuestionsInteractor. Nothing is cached here, so
 * whether instances are shared depends on that provider.
 */
public final class SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory implements a_2 {
  private final a_2<DefaultSurveyQuestionsInteractor> interactorProvider;

  public SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory(
      a_2<DefaultSurveyQuestionsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SurveyQuestionsInteractor get() {
    return provideSurveyQuestionsInteractor(interactorProvider.get());
  }

  public static SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory create(
      a_2<DefaultSurveyQuestionsInteractor> interactorProvider) {
    return new SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory(interactorProvider);
  }

  /**
   * Callers get the concrete interactor only as SurveyQuestionsInteractor, so they depend on the
   * interface alone.
   */
  public static SurveyQuestionsInteractor provideSurveyQuestionsInteractor(
      DefaultSurveyQuestionsInteractor interactor) {
    return b_2.c(SurveyQuestionsDaggerModule.provideSurveyQuestionsInteractor(interactor));
  }
}
