/*
 * Builds DefaultSuperShopDashboardInteractor objects for dependency injection from a card
 * repository provider and a SparklingSdkService provider. get() resolves the repository first,
 * then the service, and newInstance hands both to the constructor in that order.
 */
package com.obrevik.supershop.dashboard.domain;

import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.network.SparklingSdkService;

import javax.inject.Provider;

public final class DefaultSuperShopDashboardInteractor_Factory implements Provider {
  private Provider<SuperShopCardRepository> repositoryProvider;

  private Provider<SparklingSdkService> sparklingSdkServiceProvider;

  public DefaultSuperShopDashboardInteractor_Factory(
      Provider<SuperShopCardRepository> repositoryProvider,
      Provider<SparklingSdkService> sparklingSdkServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sparklingSdkServiceProvider = sparklingSdkServiceProvider;
  }

  @Override
  public DefaultSuperShopDashboardInteractor get() {
    // Each call builds a new interactor; whether the repository and service are shared depends on
    // their providers.
    return newInstance(repositoryProvider.get(), sparklingSdkServiceProvider.get());
  }

  public static DefaultSuperShopDashboardInteractor newInstance(
      SuperShopCardRepository repository, SparklingSdkService sparklingSdkService) {
    return new DefaultSuperShopDashboardInteractor(repository, sparklingSdkService);
  }
}
