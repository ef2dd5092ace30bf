/*
 * Supplies UserService from the module's getUserService on each get(); the root caches it, so
 * every list interactor factory of one root shares the same cached provider.
 */
package com.obrevik.survey.di;

import com.obrevik.common.user.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModuleDaggerModule_ProvideUserServiceFactory implements javax.inject.Provider<UserService> {
  private final SurveyModuleDaggerModule module;

  public SurveyModuleDaggerModule_ProvideUserServiceFactory(SurveyModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static SurveyModuleDaggerModule_ProvideUserServiceFactory create(
      SurveyModuleDaggerModule module) {
    return new SurveyModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  // A null from getUserService throws instead of being returned.
  public static UserService provideUserService(SurveyModuleDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getUserService());
  }
}
