package com.obrevik.cardservice.di;

import com.squareup.moshi.Moshi;

import ui.b_2;

import zj.a_2;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceModuleRetrofitDaggerModule_ProvideMoshiFactory implements a_2<Moshi> {
  private CardServiceModuleRetrofitDaggerModule module;

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  // Each call asks the module to create the Moshi, and the result passes through b_2.c.
  public static Moshi provideMoshi(CardServiceModuleRetrofitDaggerModule instance) {
    return b_2.c(instance.createMoshi());
  }
}
