package com.obrevik.user.di;

import ki.t_2;

/**
 * Supplies the t_2 instance from the module's provideMoshi.
 */
public final class UserModuleRetrofitDaggerModule_ProvideMoshiFactory implements zj.a_2<t_2> {
  private final UserModuleRetrofitDaggerModule module;

  public UserModuleRetrofitDaggerModule_ProvideMoshiFactory(UserModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    return provideMoshi(module);
  }

  public static UserModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      UserModuleRetrofitDaggerModule module) {
    return new UserModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  /**
   * Each call runs provideMoshi again, so reuse of one instance has to come from the module.
   */
  public static t_2 provideMoshi(UserModuleRetrofitDaggerModule instance) {
    return ui.b_2.c(instance.provideMoshi());
  }
}
