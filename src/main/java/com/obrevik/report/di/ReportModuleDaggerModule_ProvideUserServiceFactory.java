/*
 * Supplies the user service from the module's getUserService, refusing a null result.
 */
package com.obrevik.report.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final ReportModuleDaggerModule module;

  public ReportModuleDaggerModule_ProvideUserServiceFactory(ReportModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static ReportModuleDaggerModule_ProvideUserServiceFactory create(
      ReportModuleDaggerModule module) {
    return new ReportModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  /**
   * Cached by the root, so the listing and reporting interactors of every child use the same user
   * service. A null return throws NullPointerException.
   */
  public static UserService provideUserService(ReportModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUserService());
  }
}
