/*
 * Supplies a SurveyQuestionsInteractor by taking a DefaultSurveyQuestionsInteractor from the
 * wrapped provider and passing it through
 * SurveyQuestionsDaggerModule.provideSurveyQuestionsInteractor, whose result is returned. The
 * instance method get and the static method share one path, so either entry point applies the same
 * null check.
 */
package com.obrevik.survey.questions.di;

import com.obrevik.survey.questions.domain.DefaultSurveyQuestionsInteractor;
import com.obrevik.survey.questions.domain.SurveyQuestionsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory implements Provider {
  private final Provider<DefaultSurveyQuestionsInteractor> interactorProvider;

  public SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory(
      Provider<DefaultSurveyQuestionsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SurveyQuestionsInteractor get() {
    return provideSurveyQuestionsInteractor(interactorProvider.get());
  }

  public static SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory create(
      Provider<DefaultSurveyQuestionsInteractor> interactorProvider) {
    return new SurveyQuestionsDaggerModule_ProvideSurveyQuestionsInteractorFactory(interactorProvider);
  }

  public static SurveyQuestionsInteractor provideSurveyQuestionsInteractor(
      DefaultSurveyQuestionsInteractor interactor) {
    // checkNotNullFromProvides throws when the module method yields null, so callers never receive
    // a null interactor.
    return Preconditions.checkNotNullFromProvides(SurveyQuestionsDaggerModule.provideSurveyQuestionsInteractor(interactor));
  }
}
