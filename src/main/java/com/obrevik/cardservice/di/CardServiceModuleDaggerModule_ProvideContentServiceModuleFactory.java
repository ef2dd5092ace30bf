package com.obrevik.cardservice.di;

import com.obrevik.cardservice.CardServiceModule;

import ui.b_2;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModuleDaggerModule_ProvideContentServiceModuleFactory implements a_2<CardServiceModule> {
  private CardServiceModuleDaggerModule module;

  @Override
  public CardServiceModule get() {
    return provideContentServiceModule(module);
  }

  // Both get() and direct callers go through here, so the module's getModule() result always
  // passes through b_2.c.
  public static CardServiceModule provideContentServiceModule(
      CardServiceModuleDaggerModule instance) {
    return b_2.c(instance.getModule());
  }
}
