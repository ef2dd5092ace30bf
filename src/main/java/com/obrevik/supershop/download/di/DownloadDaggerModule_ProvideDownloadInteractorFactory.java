/*
 * Gets a DownloadInteractor from DownloadDaggerModule for dependency injection. get() resolves a
 * SparklingSdkService and a SuperShopCardRepository from their providers, then the static
 * provideDownloadInteractor forwards both to the module's own provideDownloadInteractor and checks
 * the result for null.
 */
package com.obrevik.supershop.download.di;

import com.obrevik.supershop.domain.SuperShopCardRepository;
import com.obrevik.supershop.download.domain.DownloadInteractor;
import com.obrevik.supershop.network.SparklingSdkService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadDaggerModule_ProvideDownloadInteractorFactory implements Provider {
  /**
   * The module's provideDownloadInteractor does the building and is called on this object, so a
   * null module would throw a NullPointerException on the first get().
   */
  private final DownloadDaggerModule module;

  private final Provider<SparklingSdkService> serviceProvider;

  private final Provider<SuperShopCardRepository> repositoryProvider;

  public DownloadDaggerModule_ProvideDownloadInteractorFactory(DownloadDaggerModule module,
      Provider<SparklingSdkService> serviceProvider,
      Provider<SuperShopCardRepository> repositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadInteractor get() {
    return provideDownloadInteractor(module, serviceProvider.get(), repositoryProvider.get());
  }

  public static DownloadDaggerModule_ProvideDownloadInteractorFactory create(
      DownloadDaggerModule module, Provider<SparklingSdkService> serviceProvider,
      Provider<SuperShopCardRepository> repositoryProvider) {
    return new DownloadDaggerModule_ProvideDownloadInteractorFactory(module, serviceProvider, repositoryProvider);
  }

  public static DownloadInteractor provideDownloadInteractor(DownloadDaggerModule instance,
      SparklingSdkService service, SuperShopCardRepository repository) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so a null interactor fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadInteractor(service, repository));
  }
}
