/*
 * Supplies a UserService by calling the held module's getUserService on every get. Nothing is
 * cached here, so whether calls share one instance depends on that getter.
 */
package com.obrevik.contentservice.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory provider implementation for {@link com.obrevik.common.user.UserService} of {@link com.obrevik.contentservice.di.ContentServiceModuleDaggerModule}.
 *
 */
public final class ContentServiceModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
  private ContentServiceModuleDaggerModule module;

  public ContentServiceModuleDaggerModule_ProvideUserServiceFactory(
      ContentServiceModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static UserService provideUserService(ContentServiceModuleDaggerModule instance) {
    // A null from getUserService makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.getUserService());
  }
}
