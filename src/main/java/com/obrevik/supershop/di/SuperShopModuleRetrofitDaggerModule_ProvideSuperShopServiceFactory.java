/*
 * Assembles the SuperShopService from three parts, each taken from its own provider: a
 * SuperShopWebService, a SuperShopTokenRepository and a SuperShopCredentialsRepository. All three
 * are passed to the module's provideSuperShopService. They are the output types of the web
 * service, token repository and credentials repository factories in this package, so a single
 * get() here can pull on all three. The static provideSuperShopService lets a caller that already
 * holds the parts skip the providers.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.supershop.domain.SuperShopCredentialsRepository;
import com.obrevik.supershop.domain.SuperShopTokenRepository;
import com.obrevik.supershop.network.SuperShopService;
import com.obrevik.supershop.network.SuperShopWebService;

public final class SuperShopModuleRetrofitDaggerModule_ProvideSuperShopServiceFactory implements Provider<SuperShopService> {
  private final SuperShopModuleRetrofitDaggerModule module;

  private final Provider<SuperShopWebService> webServiceProvider;

  private final Provider<SuperShopTokenRepository> tokenRepositoryProvider;

  private final Provider<SuperShopCredentialsRepository> credentialsRepositoryProvider;

  public SuperShopModuleRetrofitDaggerModule_ProvideSuperShopServiceFactory(
      SuperShopModuleRetrofitDaggerModule module, Provider<SuperShopWebService> webServiceProvider,
      Provider<SuperShopTokenRepository> tokenRepositoryProvider,
      Provider<SuperShopCredentialsRepository> credentialsRepositoryProvider) {
    this.module = module;
    this.webServiceProvider = webServiceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public SuperShopService get() {
    // Java evaluates arguments left to right, so the web service is resolved first, then the token
    // repository, then the credentials repository. If one provider throws, the later ones are not
    // asked and the module method never runs.
    return provideSuperShopService(module, webServiceProvider.get(), tokenRepositoryProvider.get(), credentialsRepositoryProvider.get());
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideSuperShopServiceFactory create(
      SuperShopModuleRetrofitDaggerModule module, Provider<SuperShopWebService> webServiceProvider,
      Provider<SuperShopTokenRepository> tokenRepositoryProvider,
      Provider<SuperShopCredentialsRepository> credentialsRepositoryProvider) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideSuperShopServiceFactory(module, webServiceProvider, tokenRepositoryProvider, credentialsRepositoryProvider);
  }

  public static SuperShopService provideSuperShopService(
      SuperShopModuleRetrofitDaggerModule instance, SuperShopWebService webService,
      SuperShopTokenRepository tokenRepository,
      SuperShopCredentialsRepository credentialsRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopService(webService, tokenRepository, credentialsRepository));
  }
}
