/*
 * Builds DefaultSurveyListInteractor objects from a SurveyService and a UserService. get fetches
 * both from their providers on each call and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.obrevik.survey.list.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.survey.network.SurveyService;

import javax.inject.Provider;

public final class DefaultSurveyListInteractor_Factory implements Provider {
  private final Provider<SurveyService> serviceProvider;

  private final Provider<UserService> userServiceProvider;

  public DefaultSurveyListInteractor_Factory(Provider<SurveyService> serviceProvider,
      Provider<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultSurveyListInteractor get() {
    // Each call asks the providers again, so whether instances are shared depends on those
    // providers, not on this factory.
    return newInstance(serviceProvider.get(), userServiceProvider.get());
  }

  public static DefaultSurveyListInteractor_Factory create(
      Provider<SurveyService> serviceProvider, Provider<UserService> userServiceProvider) {
    return new DefaultSurveyListInteractor_Factory(serviceProvider, userServiceProvider);
  }

  public static DefaultSurveyListInteractor newInstance(SurveyService service,
      UserService userService) {
    return new DefaultSurveyListInteractor(service, userService);
  }
}
