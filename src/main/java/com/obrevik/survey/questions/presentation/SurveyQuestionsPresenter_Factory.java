/*
 * Builds SurveyQuestionsPresenter objects from the questions interactor, the survey module
 * navigator and the survey module configuration. Construction and create only hold the providers.
 * get resolves all three on each call and delegates to newInstance, which runs the constructor.
 * The interactor provider is typed by the interface, so its binding decides the concrete class.
 */
package com.obrevik.survey.questions.presentation;

import com.obrevik.common.navigation.SurveyModuleNavigator;
import com.obrevik.survey.SurveyModule;
import com.obrevik.survey.questions.domain.SurveyQuestionsInteractor;

import javax.inject.Provider;

public final class SurveyQuestionsPresenter_Factory implements Provider {
  private final Provider<SurveyQuestionsInteractor> interactorProvider;

  private final Provider<SurveyModuleNavigator> navigatorProvider;

  private final Provider<SurveyModule.ModuleConfiguration> configurationProvider;

  public SurveyQuestionsPresenter_Factory(Provider<SurveyQuestionsInteractor> interactorProvider,
      Provider<SurveyModuleNavigator> navigatorProvider,
      Provider<SurveyModule.ModuleConfiguration> configurationProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SurveyQuestionsPresenter get() {
    // Resolved in the order interactor, navigator, configuration; an exception from one provider
    // leaves the later ones unqueried.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), configurationProvider.get());
  }

  public static SurveyQuestionsPresenter_Factory create(
      Provider<SurveyQuestionsInteractor> interactorProvider,
      Provider<SurveyModuleNavigator> navigatorProvider,
      Provider<SurveyModule.ModuleConfiguration> configurationProvider) {
    return new SurveyQuestionsPresenter_Factory(interactorProvider, navigatorProvider, configurationProvider);
  }

  public static SurveyQuestionsPresenter newInstance(SurveyQuestionsInteractor interactor,
      SurveyModuleNavigator surveyModuleNavigator, SurveyModule.ModuleConfiguration moduleConfiguration) {
    return new SurveyQuestionsPresenter(interactor, surveyModuleNavigator, moduleConfiguration);
  }
}
