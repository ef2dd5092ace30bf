/*
 * Builds DefaultLoginInteractor objects from three dependencies: the service, the card repository
 * and the widget info repository. The constructor or the equivalent create() stores one provider
 * for each dependency. get() pulls a value from every provider and passes them to newInstance,
 * which calls the interactor constructor. Each get() therefore constructs a new interactor, and
 * only the dependencies may be shared, depending on how the supplied providers behave.
 */
package com.obrevik.supershop.login.domain;

import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository;
import com.obrevik.supershop.network.SuperShopService;

import javax.inject.Provider;

public final class DefaultLoginInteractor_Factory implements Provider {
  private final Provider<SuperShopService> serviceProvider;

  private final Provider<SuperShopCardRepository> cardRepositoryProvider;

  private final Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider;

  public DefaultLoginInteractor_Factory(Provider<SuperShopService> serviceProvider,
      Provider<SuperShopCardRepository> cardRepositoryProvider,
      Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.widgetInfoRepositoryProvider = widgetInfoRepositoryProvider;
  }

  public static DefaultLoginInteractor_Factory create(Provider<SuperShopService> serviceProvider,
      Provider<SuperShopCardRepository> cardRepositoryProvider,
      Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider) {
    return new DefaultLoginInteractor_Factory(serviceProvider, cardRepositoryProvider, widgetInfoRepositoryProvider);
  }

  public static DefaultLoginInteractor newInstance(SuperShopService service,
      SuperShopCardRepository cardRepository, SuperShopWidgetInfoRepository widgetInfoRepository) {
    return new DefaultLoginInteractor(service, cardRepository, widgetInfoRepository);
  }

  @Override
  public DefaultLoginInteractor get() {
    // The providers are resolved left to right in the constructor's parameter order. newInstance
    // can also be called directly when the three dependencies are already at hand.
    return newInstance(serviceProvider.get(), cardRepositoryProvider.get(), widgetInfoRepositoryProvider.get());
  }
}
