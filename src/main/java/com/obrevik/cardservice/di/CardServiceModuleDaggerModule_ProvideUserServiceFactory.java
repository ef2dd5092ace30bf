package com.obrevik.cardservice.di;

import com.obrevik.common.user.UserService;

import ui.b_2;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModuleDaggerModule_ProvideUserServiceFactory implements a_2<UserService> {
  private CardServiceModuleDaggerModule module;

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  // Both get() and direct callers pass the module's user service through b_2.c.
  public static UserService provideUserService(CardServiceModuleDaggerModule instance) {
    return b_2.c(instance.getUserService());
  }
}
