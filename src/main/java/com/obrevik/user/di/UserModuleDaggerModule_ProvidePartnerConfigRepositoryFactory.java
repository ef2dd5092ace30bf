/*
 * Supplies a PartnerConfigRepository read from the stored module's getPartnerConfigRepository,
 * with get() delegating to the static providePartnerConfigRepository.
 */
package com.obrevik.user.di;

import com.obrevik.common.repository.PartnerConfigRepository;

public final class UserModuleDaggerModule_ProvidePartnerConfigRepositoryFactory implements javax.inject.Provider<PartnerConfigRepository> {
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvidePartnerConfigRepositoryFactory(
      UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public PartnerConfigRepository get() {
    return providePartnerConfigRepository(module);
  }

  /**
   * create() is a static entry point that only calls the constructor.
   */
  public static UserModuleDaggerModule_ProvidePartnerConfigRepositoryFactory create(
      UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvidePartnerConfigRepositoryFactory(module);
  }

  public static PartnerConfigRepository providePartnerConfigRepository(
      UserModuleDaggerModule instance) {
    // The module's value is returned unchanged unless it is null, in which case
    // checkNotNullFromProvides throws a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getPartnerConfigRepository());
  }
}
