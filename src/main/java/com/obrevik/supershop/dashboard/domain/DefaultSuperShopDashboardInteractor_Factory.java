package com.obrevik.supershop.dashboard.domain;

import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.network.SparklingSdkService;

import zj.a_2;

/**
 * Every get() constructs a new DefaultSuperShopDashboardInteractor from the card repository and
 * SDK service providers. Nothing is cached in this factory.
 */
public final class DefaultSuperShopDashboardInteractor_Factory implements a_2 {
  private a_2<SuperShopCardRepository> repositoryProvider;

  private a_2<SparklingSdkService> sparklingSdkServiceProvider;

  @Override
  public DefaultSuperShopDashboardInteractor get() {
    return newInstance(repositoryProvider.get(), sparklingSdkServiceProvider.get());
  }

  public static DefaultSuperShopDashboardInteractor newInstance(
      SuperShopCardRepository repository, SparklingSdkService sparklingSdkService) {
    return new DefaultSuperShopDashboardInteractor(repository, sparklingSdkService);
  }
}
