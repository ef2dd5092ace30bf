/*
 * Supplies an EmailRepository by passing a PreferenceEmailRepository to the module. get() pulls
 * one from the stored provider and hands it, with the module, to the static
 * provideEmailRepository, which calls the module method and rejects null.
 */
package com.obrevik.user.di;

import com.obrevik.user.domain.EmailRepository;
import com.obrevik.user.domain.PreferenceEmailRepository;

public final class UserModuleDaggerModule_ProvideEmailRepositoryFactory implements javax.inject.Provider<EmailRepository> {
  private final UserModuleDaggerModule module;

  private final javax.inject.Provider<PreferenceEmailRepository> repositoryProvider;

  public UserModuleDaggerModule_ProvideEmailRepositoryFactory(UserModuleDaggerModule module,
      javax.inject.Provider<PreferenceEmailRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailRepository get() {
    // Each get() asks the provider again, so reuse of the PreferenceEmailRepository depends on
    // that provider.
    return provideEmailRepository(module, repositoryProvider.get());
  }

  public static UserModuleDaggerModule_ProvideEmailRepositoryFactory create(
      UserModuleDaggerModule module, javax.inject.Provider<PreferenceEmailRepository> repositoryProvider) {
    return new UserModuleDaggerModule_ProvideEmailRepositoryFactory(module, repositoryProvider);
  }

  public static EmailRepository provideEmailRepository(UserModuleDaggerModule instance,
      PreferenceEmailRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEmailRepository(repository));
  }
}
