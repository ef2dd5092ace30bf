/*
 * Supplies a PartnerInfoRepository from the stored module's providePartnerInfoRepository, reached
 * through get() with no other dependencies.
 */
package com.obrevik.user.di;

import com.obrevik.user.domain.PartnerInfoRepository;

public final class UserModuleRetrofitDaggerModule_ProvidePartnerInfoRepositoryFactory implements javax.inject.Provider<PartnerInfoRepository> {
  /**
   * Final and assigned once, so all calls go to the same module instance.
   */
  private final UserModuleRetrofitDaggerModule module;

  public UserModuleRetrofitDaggerModule_ProvidePartnerInfoRepositoryFactory(
      UserModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public PartnerInfoRepository get() {
    // Each get() asks the module again, and this factory holds no repository of its own.
    return providePartnerInfoRepository(module);
  }

  public static UserModuleRetrofitDaggerModule_ProvidePartnerInfoRepositoryFactory create(
      UserModuleRetrofitDaggerModule module) {
    // create() only wraps the constructor.
    return new UserModuleRetrofitDaggerModule_ProvidePartnerInfoRepositoryFactory(module);
  }

  /**
   * Static, so the module method can be called directly. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PartnerInfoRepository providePartnerInfoRepository(
      UserModuleRetrofitDaggerModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePartnerInfoRepository());
  }
}
