/*
 * Produces DefaultSuperShopWalletItemInteractor objects from four dependencies: the shop service,
 * the card repository, the SparklingSdkService and the widget info repository. Each dependency is
 * held as its own provider, supplied through the constructor or the equivalent static create().
 * get() asks every provider for a value in parameter order and forwards the values to newInstance,
 * which calls the interactor constructor. Each call builds a new interactor, while the
 * dependencies are whatever the providers return.
 */
package com.obrevik.supershop.wallet.domain;

import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository;
import com.obrevik.supershop.network.SparklingSdkService;
import com.obrevik.supershop.network.SuperShopService;

import javax.inject.Provider;

public final class DefaultSuperShopWalletItemInteractor_Factory implements Provider {
  private final Provider<SuperShopService> serviceProvider;

  private final Provider<SuperShopCardRepository> cardRepositoryProvider;

  private final Provider<SparklingSdkService> sparklingSdkServiceProvider;

  private final Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider;

  public DefaultSuperShopWalletItemInteractor_Factory(Provider<SuperShopService> serviceProvider,
      Provider<SuperShopCardRepository> cardRepositoryProvider,
      Provider<SparklingSdkService> sparklingSdkServiceProvider,
      Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.sparklingSdkServiceProvider = sparklingSdkServiceProvider;
    this.widgetInfoRepositoryProvider = widgetInfoRepositoryProvider;
  }

  public static DefaultSuperShopWalletItemInteractor_Factory create(
      Provider<SuperShopService> serviceProvider,
      Provider<SuperShopCardRepository> cardRepositoryProvider,
      Provider<SparklingSdkService> sparklingSdkServiceProvider,
      Provider<SuperShopWidgetInfoRepository> widgetInfoRepositoryProvider) {
    return new DefaultSuperShopWalletItemInteractor_Factory(serviceProvider, cardRepositoryProvider, sparklingSdkServiceProvider, widgetInfoRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers. The argument order must match the interactor
   * constructor, which puts the SDK service third, between the card repository and the widget info
   * repository.
   */
  public static DefaultSuperShopWalletItemInteractor newInstance(SuperShopService service,
      SuperShopCardRepository cardRepository, SparklingSdkService sparklingSdkService,
      SuperShopWidgetInfoRepository widgetInfoRepository) {
    return new DefaultSuperShopWalletItemInteractor(service, cardRepository, sparklingSdkService, widgetInfoRepository);
  }

  @Override
  public DefaultSuperShopWalletItemInteractor get() {
    // Nothing is cached here, so two calls give two separate interactors.
    return newInstance(serviceProvider.get(), cardRepositoryProvider.get(), sparklingSdkServiceProvider.get(), widgetInfoRepositoryProvider.get());
  }
}
