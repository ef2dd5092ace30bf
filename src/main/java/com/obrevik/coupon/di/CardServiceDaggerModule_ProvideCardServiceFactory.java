package com.obrevik.coupon.di;

import com.obrevik.cardservice.network.CardService;

import ui.b_2;
import zj.a_2;

/**
 * Keeps only the module. Each get() calls module.provideCardService() again and passes the result
 * through b_2.c, storing nothing between calls.
 */
public final class CardServiceDaggerModule_ProvideCardServiceFactory implements a_2 {
  private final CardServiceDaggerModule module;

  public CardServiceDaggerModule_ProvideCardServiceFactory(CardServiceDaggerModule module) {
    this.module = module;
  }

  public static CardServiceDaggerModule_ProvideCardServiceFactory create(CardServiceDaggerModule module) {
    return new CardServiceDaggerModule_ProvideCardServiceFactory(module);
  }

  public static CardService provideCardService(CardServiceDaggerModule module) {
    return b_2.c(module.provideCardService());
  }

  @Override
  public CardService get() {
    return provideCardService(module);
  }
}
