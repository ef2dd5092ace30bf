/*
 * Creates DefaultMyProfileInteractor objects from a MutableUserService and a
 * PartnerInfoRepository. get() resolves both providers, service first, and passes the values to
 * newInstance, which calls the constructor, so each get() returns a new interactor. newInstance
 * can also be called directly with ready values.
 */
package com.obrevik.user.myprofile.domain;

import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.PartnerInfoRepository;

import javax.inject.Provider;

public final class DefaultMyProfileInteractor_Factory implements Provider<DefaultMyProfileInteractor> {
  private Provider<MutableUserService> serviceProvider;

  private Provider<PartnerInfoRepository> repositoryProvider;

  public DefaultMyProfileInteractor_Factory(Provider<MutableUserService> serviceProvider,
      Provider<PartnerInfoRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultMyProfileInteractor get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  public static DefaultMyProfileInteractor newInstance(MutableUserService service,
      PartnerInfoRepository repository) {
    return new DefaultMyProfileInteractor(service, repository);
  }
}
