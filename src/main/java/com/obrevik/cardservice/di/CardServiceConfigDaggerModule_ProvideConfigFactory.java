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
public final class CardServiceConfigDaggerModule_ProvideConfigFactory implements a_2<CardServiceModule.ModuleConfiguration> {
  private CardServiceConfigDaggerModule module;

  @Override
  public CardServiceModule.ModuleConfiguration get() {
    return provideConfig(module);
  }

  // Both get() and direct callers go through here, so the module's configuration always passes
  // through b_2.c.
  public static CardServiceModule.ModuleConfiguration provideConfig(
      CardServiceConfigDaggerModule instance) {
    return b_2.c(instance.getConfiguration());
  }
}
