/*
 * Creates DefaultPartnerSelectorInteractor objects from a MutableUserService and a
 * PartnerInfoRepository. The constructor stores the two providers. get() resolves them, service
 * first, and hands the values to newInstance, which calls the constructor, so each get() returns a
 * new interactor. newInstance can also be used directly when both values are already at hand.
 */
package com.obrevik.user.partnerselector.domain;

import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.PartnerInfoRepository;

import javax.inject.Provider;

public final class DefaultPartnerSelectorInteractor_Factory implements Provider<DefaultPartnerSelectorInteractor> {
  private Provider<MutableUserService> serviceProvider;

  private Provider<PartnerInfoRepository> repositoryProvider;

  public DefaultPartnerSelectorInteractor_Factory(Provider<MutableUserService> serviceProvider,
      Provider<PartnerInfoRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultPartnerSelectorInteractor get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  public static DefaultPartnerSelectorInteractor newInstance(MutableUserService service,
      PartnerInfoRepository repository) {
    return new DefaultPartnerSelectorInteractor(service, repository);
  }
}
