package com.obrevik.survey.list.di;

import com.obrevik.survey.list.domain.DefaultSurveyListInteractor;
import com.obrevik.survey.list.domain.SurveyListInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Every get() asks the provider for a DefaultSurveyListInteractor. Nothing is cached here, so
 * whether instances are shared depends on that provider.
 */
public final class SurveyListDaggerModule_ProvideSurveyListInteractorFactory implements a_2 {
  private final a_2<DefaultSurveyListInteractor> interactorProvider;

  public SurveyListDaggerModule_ProvideSurveyListInteractorFactory(
      a_2<DefaultSurveyListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SurveyListInteractor get() {
    return provideSurveyListInteractor(interactorProvider.get());
  }

  public static SurveyListDaggerModule_ProvideSurveyListInteractorFactory create(
      a_2<DefaultSurveyListInteractor> interactorProvider) {
    return new SurveyListDaggerModule_ProvideSurveyListInteractorFactory(interactorProvider);
  }

  /**
   * Callers get the concrete interactor only as SurveyListInteractor, so they depend on the
   * interface alone.
   */
  public static SurveyListInteractor provideSurveyListInteractor(
      DefaultSurveyListInteractor interactor) {
    return b_2.c(SurveyListDaggerModule.provideSurveyListInteractor(interactor));
  }
}
