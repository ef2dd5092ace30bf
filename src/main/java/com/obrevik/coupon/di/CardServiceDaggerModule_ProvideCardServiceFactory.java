package com.obrevik.coupon.di;

import com.obrevik.cardservice.network.CardService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Keeps only the module. Each get() calls module.provideCardService() again and passes the result
 * through checkNotNullFromProvides, storing nothing between calls.
 */
public final class CardServiceDaggerModule_ProvideCardServiceFactory implements Provider {
  private final CardServiceDaggerModule module;

  public CardServiceDaggerModule_ProvideCardServiceFactory(CardServiceDaggerModule module) {
    this.module = module;
  }

  public static CardServiceDaggerModule_ProvideCardServiceFactory create(CardServiceDaggerModule module) {
    return new CardServiceDaggerModule_ProvideCardServiceFactory(module);
  }

  public static CardService provideCardService(CardServiceDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCardService());
  }

  @Override
  public CardService get() {
    return provideCardService(module);
  }
}
