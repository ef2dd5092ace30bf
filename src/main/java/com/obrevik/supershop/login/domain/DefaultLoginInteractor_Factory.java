package com.obrevik.supershop.login.domain;

import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository;
import com.obrevik.supershop.network.SuperShopService;

import zj.a_2;

/**
 * Builds a DefaultLoginInteractor from three providers and keeps no instance, so each get() call
 * constructs a new object.
 */
public final class DefaultLoginInteractor_Factory implements a_2 {
  private final a_2<SuperShopService> serviceProvider;

  private final a_2<SuperShopCardRepository> cardRepositoryProvider;

  private final a_2<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider;

  public DefaultLoginInteractor_Factory(a_2<SuperShopService> serviceProvider,
      a_2<SuperShopCardRepository> cardRepositoryProvider,
      a_2<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.widgetInfoRepositoryProvider = widgetInfoRepositoryProvider;
  }

  public static DefaultLoginInteractor_Factory create(a_2<SuperShopService> serviceProvider,
      a_2<SuperShopCardRepository> cardRepositoryProvider,
      a_2<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider) {
    return new DefaultLoginInteractor_Factory(serviceProvider, cardRepositoryProvider, widgetInfoRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers.
   */
  public static DefaultLoginInteractor newInstance(SuperShopService service,
      SuperShopCardRepository cardRepository, SuperShopWidgetInfoRepository widgetInfoRepository) {
    return new DefaultLoginInteractor(service, cardRepository, widgetInfoRepository);
  }

  /**
   * Providers are read in constructor-argument order: service, card repository, then widget info
   * repository.
   */
  @Override
  public DefaultLoginInteractor get() {
    return newInstance(serviceProvider.get(), cardRepositoryProvider.get(), widgetInfoRepositoryProvider.get());
  }
}
