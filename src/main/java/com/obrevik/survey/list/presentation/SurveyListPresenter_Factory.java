/*
 * Builds SurveyListPresenter objects from four dependencies: the list interactor, the survey and
 * user module navigators, and the survey module configuration. The constructor and create only
 * store the providers, and nothing is resolved until get. get pulls one value from each provider
 * and passes them to newInstance. newInstance can also be called directly when the values are
 * already at hand.
 */
package com.obrevik.survey.list.presentation;

import com.obrevik.common.navigation.SurveyModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.survey.SurveyModule;
import com.obrevik.survey.list.domain.SurveyListInteractor;

import javax.inject.Provider;

public final class SurveyListPresenter_Factory implements Provider {
  private final Provider<SurveyListInteractor> interactorProvider;

  private final Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<SurveyModule.ModuleConfiguration> moduleConfigurationProvider;

  public SurveyListPresenter_Factory(Provider<SurveyListInteractor> interactorProvider,
      Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<SurveyModule.ModuleConfiguration> moduleConfigurationProvider) {
    this.interactorProvider = interactorProvider;
    this.surveyModuleNavigatorProvider = surveyModuleNavigatorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public SurveyListPresenter get() {
    // Providers are queried in constructor-argument order on every call, and a provider that
    // throws stops construction before the later ones are touched.
    return newInstance(interactorProvider.get(), surveyModuleNavigatorProvider.get(), userModuleNavigatorProvider.get(), moduleConfigurationProvider.get());
  }

  public static SurveyListPresenter_Factory create(
      Provider<SurveyListInteractor> interactorProvider,
      Provider<SurveyModuleNavigator> surveyModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<SurveyModule.ModuleConfiguration> moduleConfigurationProvider) {
    return new SurveyListPresenter_Factory(interactorProvider, surveyModuleNavigatorProvider, userModuleNavigatorProvider, moduleConfigurationProvider);
  }

  /**
   * Argument order must match the SurveyListPresenter constructor: interactor, survey navigator,
   * user navigator, configuration.
   */
  public static SurveyListPresenter newInstance(SurveyListInteractor interactor,
      SurveyModuleNavigator surveyModuleNavigator, UserModuleNavigator userModuleNavigator,
      SurveyModule.ModuleConfiguration moduleConfiguration) {
    return new SurveyListPresenter(interactor, surveyModuleNavigator, userModuleNavigator, moduleConfiguration);
  }
}
