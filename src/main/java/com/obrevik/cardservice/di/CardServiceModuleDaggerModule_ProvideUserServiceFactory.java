/*
 * Supplies the UserService held by a CardServiceModuleDaggerModule. The constructor stores the
 * module, and each get() passes it to the static provideUserService, which calls getUserService()
 * and throws a NullPointerException on a null result.
 */
package com.obrevik.cardservice.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
  // Read on every get(); this factory caches no service between calls.
  private CardServiceModuleDaggerModule module;

  public CardServiceModuleDaggerModule_ProvideUserServiceFactory(
      CardServiceModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  // Both get() and direct callers pass the module's user service through Preconditions.checkNotNullFromProvides.
  public static UserService provideUserService(CardServiceModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUserService());
  }
}
