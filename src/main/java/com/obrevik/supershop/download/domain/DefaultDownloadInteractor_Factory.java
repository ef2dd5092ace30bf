/*
 * Builds DefaultDownloadInteractor by calling its constructor with a SparklingSdkService and a
 * SuperShopCardRepository, each pulled from its provider on every get() call.
 */
package com.obrevik.supershop.download.domain;

import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.network.SparklingSdkService;

import javax.inject.Provider;

public final class DefaultDownloadInteractor_Factory implements Provider {
  private Provider<SparklingSdkService> serviceProvider;

  private Provider<SuperShopCardRepository> repositoryProvider;

  public DefaultDownloadInteractor_Factory(Provider<SparklingSdkService> serviceProvider,
      Provider<SuperShopCardRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultDownloadInteractor get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  /**
   * Arguments follow the DefaultDownloadInteractor constructor order, service first and repository
   * second; get() and any direct caller go through this method.
   */
  public static DefaultDownloadInteractor newInstance(SparklingSdkService service,
      SuperShopCardRepository repository) {
    return new DefaultDownloadInteractor(service, repository);
  }
}
