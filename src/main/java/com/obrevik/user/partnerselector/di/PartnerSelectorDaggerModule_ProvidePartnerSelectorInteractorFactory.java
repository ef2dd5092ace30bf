/*
 * Supplies a PartnerSelectorInteractor through
 * PartnerSelectorDaggerModule.providePartnerSelectorInteractor. The factory keeps the module
 * instance itself, plus providers for a MutableUserService and a PartnerInfoRepository. get()
 * resolves both providers and passes them with the module to the static proxy method.
 */
package com.obrevik.user.partnerselector.di;

import com.obrevik.user.MutableUserService;
import com.obrevik.user.domain.PartnerInfoRepository;
import com.obrevik.user.partnerselector.domain.PartnerSelectorInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerSelectorDaggerModule_ProvidePartnerSelectorInteractorFactory implements Provider<PartnerSelectorInteractor> {
  private PartnerSelectorDaggerModule module;

  private Provider<MutableUserService> serviceProvider;

  private Provider<PartnerInfoRepository> repositoryProvider;

  public PartnerSelectorDaggerModule_ProvidePartnerSelectorInteractorFactory(
      PartnerSelectorDaggerModule module, Provider<MutableUserService> serviceProvider,
      Provider<PartnerInfoRepository> repositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The module is the same object on every call, while the service and repository providers are
   * asked again each time, in that order. If the service provider throws, the repository provider
   * is never reached.
   */
  @Override
  public PartnerSelectorInteractor get() {
    return proxyProvidePartnerSelectorInteractor(module, serviceProvider.get(), repositoryProvider.get());
  }

  /**
   * Called by get(). The module's result goes through Preconditions.checkNotNullFromProvides, and a null module instance throws
   * NullPointerException.
   */
  public static PartnerSelectorInteractor proxyProvidePartnerSelectorInteractor(
      PartnerSelectorDaggerModule instance, MutableUserService service,
      PartnerInfoRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePartnerSelectorInteractor(service, repository));
  }
}
