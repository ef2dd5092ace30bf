/*
 * Binds the LastUsedBillingIdRepository type to a preference-backed implementation. get() obtains
 * a PreferenceLastUsedBillingIdRepository from its provider and passes it through the module's
 * provideLastUsedBillingIdRepository, and the result becomes the injected repository. The
 * BillingService factory depends on the interface type produced here.
 */
package com.obrevik.billing.di;

import com.obrevik.billing.domain.LastUsedBillingIdRepository;
import com.obrevik.billing.domain.PreferenceLastUsedBillingIdRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleRetrofitDaggerModule_ProvideLastUsedBillingIdRepositoryFactory implements Provider<LastUsedBillingIdRepository> {
  private final BillingModuleRetrofitDaggerModule module;

  /**
   * This provider supplies the concrete repository. It is resolved on each get(), so its scoping
   * decides whether callers share one instance.
   */
  private final Provider<PreferenceLastUsedBillingIdRepository> repositoryProvider;

  public BillingModuleRetrofitDaggerModule_ProvideLastUsedBillingIdRepositoryFactory(
      BillingModuleRetrofitDaggerModule module,
      Provider<PreferenceLastUsedBillingIdRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LastUsedBillingIdRepository get() {
    // The concrete repository is fetched first and only then handed to the module, so an exception
    // from the provider means the module method is never called.
    return provideLastUsedBillingIdRepository(module, repositoryProvider.get());
  }

  public static BillingModuleRetrofitDaggerModule_ProvideLastUsedBillingIdRepositoryFactory create(
      BillingModuleRetrofitDaggerModule module,
      Provider<PreferenceLastUsedBillingIdRepository> repositoryProvider) {
    return new BillingModuleRetrofitDaggerModule_ProvideLastUsedBillingIdRepositoryFactory(module, repositoryProvider);
  }

  public static LastUsedBillingIdRepository provideLastUsedBillingIdRepository(
      BillingModuleRetrofitDaggerModule module, PreferenceLastUsedBillingIdRepository repository) {
    // Whatever the module returns is checked for null, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLastUsedBillingIdRepository(repository));
  }
}
