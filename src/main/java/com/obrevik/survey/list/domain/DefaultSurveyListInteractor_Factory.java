package com.obrevik.survey.list.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.survey.network.SurveyService;

import zj.a_2;

/**
 * Every get() builds a new DefaultSurveyListInteractor. Both providers are queried per call,
 * service first, then user service, matching the constructor order.
 */
public final class DefaultSurveyListInteractor_Factory implements a_2 {
  private final a_2<SurveyService> serviceProvider;

  private final a_2<UserService> userServiceProvider;

  public DefaultSurveyListInteractor_Factory(a_2<SurveyService> serviceProvider,
      a_2<UserService> userServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public DefaultSurveyListInteractor get() {
    return newInstance(serviceProvider.get(), userServiceProvider.get());
  }

  public static DefaultSurveyListInteractor_Factory create(
      a_2<SurveyService> serviceProvider, a_2<UserService> userServiceProvider) {
    return new DefaultSurveyListInteractor_Factory(serviceProvider, userServiceProvider);
  }

  public static DefaultSurveyListInteractor newInstance(SurveyService service,
      UserService userService) {
    return new DefaultSurveyListInteractor(service, userService);
  }
}
