package com.obrevik.billing.di;

import com.obrevik.billing.domain.LastUsedBillingIdRepository;
import com.obrevik.billing.domain.PreferenceLastUsedBillingIdRepository;

import ui.b_2;

import zj.a_2;

/**
 * Exposes the preference-backed repository under the LastUsedBillingIdRepository type. The module
 * decides the exact instance returned.
 */
public final class BillingModuleRetrofitDaggerModule_ProvideLastUsedBillingIdRepositoryFactory implements a_2<LastUsedBillingIdRepository> {
  private final BillingModuleRetrofitDaggerModule module;

  private final a_2<PreferenceLastUsedBillingIdRepository> repositoryProvider;

  public BillingModuleRetrofitDaggerModule_ProvideLastUsedBillingIdRepositoryFactory(
      BillingModuleRetrofitDaggerModule module,
      a_2<PreferenceLastUsedBillingIdRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LastUsedBillingIdRepository get() {
    // The concrete repository is fetched from its provider on every call and handed to the module.
    // Whether callers share one repository depends on that provider, not on this factory.
    return provideLastUsedBillingIdRepository(module, repositoryProvider.get());
  }

  public static BillingModuleRetrofitDaggerModule_ProvideLastUsedBillingIdRepositoryFactory create(
      BillingModuleRetrofitDaggerModule module,
      a_2<PreferenceLastUsedBillingIdRepository> repositoryProvider) {
    return new BillingModuleRetrofitDaggerModule_ProvideLastUsedBillingIdRepositoryFactory(module, repositoryProvider);
  }

  public static LastUsedBillingIdRepository provideLastUsedBillingIdRepository(
      BillingModuleRetrofitDaggerModule module, PreferenceLastUsedBillingIdRepository repository) {
    return b_2.c(module.provideLastUsedBillingIdRepository(repository));
  }
}
