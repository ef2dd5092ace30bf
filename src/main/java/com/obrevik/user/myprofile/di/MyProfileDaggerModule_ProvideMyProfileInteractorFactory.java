/*
 * Supplies a MyProfileInteractor through MyProfileDaggerModule.provideMyProfileInteractor. get()
 * resolves a MutableUserService and a PartnerInfoRepository from their providers and hands them,
 * with the stored module, to the static proxy, which rejects a null result from the module.
 */
package com.obrevik.user.myprofile.di;

import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.PartnerInfoRepository;
import com.obrevik.user.myprofile.domain.MyProfileInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileDaggerModule_ProvideMyProfileInteractorFactory implements Provider<MyProfileInteractor> {
  private MyProfileDaggerModule module;

  private Provider<MutableUserService> serviceProvider;

  private Provider<PartnerInfoRepository> repositoryProvider;

  public MyProfileDaggerModule_ProvideMyProfileInteractorFactory(MyProfileDaggerModule module,
      Provider<MutableUserService> serviceProvider, Provider<PartnerInfoRepository> repositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The module object is fixed at construction and reused on every call, while both providers are
   * asked again each time, service first, then repository. Whether a new interactor comes back is
   * up to the module method.
   */
  @Override
  public MyProfileInteractor get() {
    return proxyProvideMyProfileInteractor(module, serviceProvider.get(), repositoryProvider.get());
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned. A null module instance
   * throws NullPointerException.
   */
  public static MyProfileInteractor proxyProvideMyProfileInteractor(MyProfileDaggerModule instance,
      MutableUserService service, PartnerInfoRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileInteractor(service, repository));
  }
}
