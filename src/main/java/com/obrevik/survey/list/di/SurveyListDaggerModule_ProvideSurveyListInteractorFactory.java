/*
 * Supplies a SurveyListInteractor by taking a DefaultSurveyListInteractor from the wrapped
 * provider and passing it to SurveyListDaggerModule.provideSurveyListInteractor, whose return
 * value becomes the result. The instance method get and the static provideSurveyListInteractor
 * share that path, so code that already holds a concrete interactor can skip the provider.
 */
package com.obrevik.survey.list.di;

import com.obrevik.survey.list.domain.DefaultSurveyListInteractor;
import com.obrevik.survey.list.domain.SurveyListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyListDaggerModule_ProvideSurveyListInteractorFactory implements Provider {
  private final Provider<DefaultSurveyListInteractor> interactorProvider;

  public SurveyListDaggerModule_ProvideSurveyListInteractorFactory(
      Provider<DefaultSurveyListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SurveyListInteractor get() {
    return provideSurveyListInteractor(interactorProvider.get());
  }

  public static SurveyListDaggerModule_ProvideSurveyListInteractorFactory create(
      Provider<DefaultSurveyListInteractor> interactorProvider) {
    return new SurveyListDaggerModule_ProvideSurveyListInteractorFactory(interactorProvider);
  }

  public static SurveyListInteractor provideSurveyListInteractor(
      DefaultSurveyListInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returns null, so no null interactor
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(SurveyListDaggerModule.provideSurveyListInteractor(interactor));
  }
}
